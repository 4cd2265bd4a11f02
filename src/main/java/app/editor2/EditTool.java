package app.editor2;

/** A tool picked for the edit layer (brush, text, emoji, eraser); each subclass carries the tool's settings. */
public abstract class EditTool {
}
