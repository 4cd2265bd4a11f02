package app.misaro

/**
 * The editor's screen mode: which panel the bottom of the editor shows and how the layers react to it.
 * APPLY_STYLE picks styles, FOREGROUND tunes the styled layer (its strength and filter effects), EDIT_IMAGE draws on
 * the edit layer (brush, text, emoji, eraser).
 */
enum class EditStyle {
    APPLY_STYLE,
    FOREGROUND,
    EDIT_IMAGE,
}
