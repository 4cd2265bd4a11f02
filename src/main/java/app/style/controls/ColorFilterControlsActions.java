/*
 * Wraps the single reset callback of the colour-filter controls as a value: equality, hash and
 * text form all come from reset.
 */
package app.style.controls;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ColorFilterControlsActions {

    public final Function0 reset;


    public ColorFilterControlsActions(Function0 reset) {
        // A null reset is rejected here, so hashCode below never dereferences null.
        Intrinsics.checkNotNullParameter(reset, "reset");
        this.reset = reset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorFilterControlsActions)) {
            return false;
        }

        ColorFilterControlsActions that = (ColorFilterControlsActions) other;
        if (!Intrinsics.areEqual(this.reset, that.reset)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is reset's own hash, so instances holding equal callbacks hash equally,
        // matching equals.
        int result = this.reset.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ColorFilterControlsActions(reset=" + this.reset + ")";
    }
}
