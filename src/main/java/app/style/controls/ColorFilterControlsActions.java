package app.style.controls;

import xn.a_2;

import app.graphics.b_2;

/**
 * Holds only the reset callback. Equality and hash depend on that one field, which hashCode
 * dereferences.
 */
public final class ColorFilterControlsActions {

    public final a_2 reset;


    public ColorFilterControlsActions(a_2 reset) {
        b_2.l(reset, "reset");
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
        if (!b_2.c(this.reset, that.reset)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.reset.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ColorFilterControlsActions(reset=" + this.reset + ")";
    }
}
