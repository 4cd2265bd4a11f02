package app.misaro

/** Which layer the editor shows on top: the styled image or the original photo. */
enum class StyledImageMode {
    STYLED,
    ORIGINAL,
}
