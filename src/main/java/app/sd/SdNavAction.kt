package app.sd

/** Where the SD screen asks to go: back, or to the subscription offer. */
enum class SdNavAction {
    BACK,
    SUBSCRIPTION
}
