package app.ui2

/**
 * Whether a ShowMoreTextView shows its text cut to its line limit with a "show more" link
 * ([collapsed]) or in full.
 */
class ExpandState {
    @JvmField
    var collapsed: Boolean = false
}
