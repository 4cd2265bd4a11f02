/*
 * Holds the callback for edit image controls state changes, with equality and hash delegated to
 * that function object.
 */
package app.editor2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class LayersActions {

    public final Function1 onControlsStateChange;

    public LayersActions(Function1 onEditImageControlsStateChange) {
        // Null is rejected here, so hashCode can always call the callback's hashCode.
        Intrinsics.checkNotNullParameter(onEditImageControlsStateChange, "onEditImageControlsStateChange");

        this.onControlsStateChange = onEditImageControlsStateChange;
    }

    @Override
    public final boolean equals(Object item) {
        if (this == item) return true;
        if (!(item instanceof LayersActions)) return false;

        LayersActions other = (LayersActions) item;

        if (!Intrinsics.areEqual(this.onControlsStateChange, other.onControlsStateChange)) return false;

        else return true;
    }

    @Override
    public final int hashCode() {
        return this.onControlsStateChange.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("LayersActions(onEditImageControlsStateChange=");
        builder.append(this.onControlsStateChange);
        builder.append(")");

        return builder.toString();
    }
}
