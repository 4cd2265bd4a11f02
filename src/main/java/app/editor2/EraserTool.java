/*
 * Eraser edit tool whose identity is a random UUID created per instance. Two separately built
 * erasers therefore compare unequal, even though they carry no other settings.
 */
package app.editor2;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class EraserTool extends EditTool {

    public final String eraserId;

    public EraserTool() {
        super();
        // Equality and hash use only this id.
        String uuidString = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuidString, "toString(...)");

        this.eraserId = uuidString;
    }

    @Override
    public final boolean equals(Object item) {
        if (this == item) return true;
        if (!(item instanceof EraserTool)) return false;

        EraserTool other = (EraserTool) item;

        if (!Intrinsics.areEqual(this.eraserId, other.eraserId)) return false;

        else return true;
    }

    @Override
    public final int hashCode() {
        return this.eraserId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("EraserTool(id=");
        builder.append(this.eraserId);
        builder.append(")");

        return builder.toString();
    }
}
