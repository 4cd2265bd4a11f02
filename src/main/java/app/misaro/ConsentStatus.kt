package app.misaro

/** What the editor is busy with: NONE (idle), INITIAL (preparing the image or a display mode), STYLE (styling). */
enum class ConsentStatus {
    NONE,
    INITIAL,
    STYLE,
}
