package app.misaro

/**
 * The style transfer mode: SINGLE applies the one style picked; MULTI is the experiment mode, where up to three
 * picked styles are mixed into one result.
 */
enum class StoreErrorState {
    SINGLE,
    MULTI,
}
