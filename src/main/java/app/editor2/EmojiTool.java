/*
 * Edit tool that carries one emoji string. Two instances are equal when their strings are equal,
 * so selecting the same emoji again yields an equal tool.
 */
package app.editor2;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiTool extends EditTool {

    public final String emoji;

    public EmojiTool(String emoji) {
        super();
        // Rejects null so that hashCode and the editor's addEmoji call always get a string.
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        this.emoji = emoji;
    }

    @Override
    public final boolean equals(Object item) {
        if (this == item) return true;
        if (!(item instanceof EmojiTool)) return false;

        EmojiTool other = (EmojiTool) item;

        if (!Intrinsics.areEqual(this.emoji, other.emoji)) return false;

        else return true;
    }

    @Override
    public final int hashCode() {
        return this.emoji.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("EmojiTool(emoji=");
        builder.append(this.emoji);
        builder.append(")");

        return builder.toString();
    }
}
