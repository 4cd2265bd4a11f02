package app.editor

/** The tools of the edit panel, in the order the editor's tool handler switches on them. */
enum class EditorTool {
    NONE,
    BRUSH,
    TEXT,
    ERASER,
    EMOJI,
}
