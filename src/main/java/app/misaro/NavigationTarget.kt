package app.misaro

/** Where the editor's controls lead: back, or the subscription offer. */
enum class NavigationTarget {
    BACK,
    SUBSCRIPTION_OFFER,
}
