/*
 * Wraps the callback that receives edit controls state changes so it can be passed around as a
 * value. Equality and hash delegate to the function object, so two wrappers are equal only when
 * their function objects compare equal.
 */
package app.editor2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;


public final class EditLayerActions {

    public final Function1 onEditControlsStateChanged;

    /**
     * No null check here, unlike LayersActions, yet hashCode needs a non-null callback.
     */
    public EditLayerActions(Function1 controlsStateChange) {
        this.onEditControlsStateChanged = controlsStateChange;
    }

    @Override
    public final boolean equals(Object item) {
        if (this == item) return true;
        if (!(item instanceof EditLayerActions)) return false;

        EditLayerActions other = (EditLayerActions) item;

        if (!Intrinsics.areEqual(this.onEditControlsStateChanged, other.onEditControlsStateChanged)) return false;

        else return true;
    }

    @Override
    public final int hashCode() {
        return this.onEditControlsStateChanged.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("EditLayerActions(onEditControlsStateChanged=");
        builder.append(this.onEditControlsStateChanged);
        builder.append(")");

        return builder.toString();
    }
}
