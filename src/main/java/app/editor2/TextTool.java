/*
 * Edit tool carrying a non-null text string and an int color. Equality and hashing use both
 * fields, so equal text and color make equal tools.
 */
package app.editor2;

import kotlin.jvm.internal.Intrinsics;

public final class TextTool extends EditTool {

    public final String text;

    public final int color;

    public TextTool(String text, int color) {
        super();
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextTool)) {
            return false;
        }
        TextTool textTool = (TextTool) obj;
        if (!Intrinsics.areEqual(this.text, textTool.text) || this.color != textTool.color) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, text "a" (hash 97) and color 1 give 97 * 31 + 1 = 3008.
        return Integer.hashCode(this.color) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TextTool(text=" + this.text + ", color=" + this.color + ")";
    }
}
