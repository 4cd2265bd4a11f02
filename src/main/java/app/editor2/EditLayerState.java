/*
 * Immutable description of the edit layer: whether it is enabled, the selected EditTool, the
 * EditControl action and a BitmapDelegate. The coroutine bodies in this package read tool and
 * controlType to decide which PhotoEditor call to make. equals and hashCode cover all four fields.
 */
package app.editor2;

import app.editor.EditControl;

import kotlin.jvm.internal.Intrinsics;

import state.q1_2;

public final class EditLayerState {

    public final boolean enabled;
    public final EditTool tool;
    public final EditControl controlType;
    public final BitmapDelegate bitmapDelegate;

    /**
     * tool may be null, while controlType and bitmapDelegate are checked non-null.
     */
    public EditLayerState(
        boolean enabled,
        EditTool tool,
        EditControl controlType,
        BitmapDelegate bitmapDelegate
    ) {
        Intrinsics.checkNotNullParameter(controlType, "controlType");
        Intrinsics.checkNotNullParameter(bitmapDelegate, "bitmapDelegate");

        this.enabled = enabled;
        this.tool = tool;
        this.controlType = controlType;
        this.bitmapDelegate = bitmapDelegate;
    }

    @Override
    public final boolean equals(Object item) {
        if (this == item) return true;
        if (!(item instanceof EditLayerState)) return false;

        EditLayerState other = (EditLayerState) item;

        if (this.enabled != other.enabled) return false;

        if (!Intrinsics.areEqual(this.tool, other.tool)) return false;

        if (!Intrinsics.areEqual(this.controlType, other.controlType)) return false;

        // BitmapDelegate does not override equals, so this compares delegates by identity.
        if (!Intrinsics.areEqual(this.bitmapDelegate, other.bitmapDelegate)) return false;

        else return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.enabled);

        EditTool editTool = this.tool;

        {
            result = result * 31;

            // A null tool adds 0 after the multiply.
            if (editTool != null) result += editTool.hashCode();
        }

        EditControl editControl = this.controlType;

        {
            result = result * 31;

            // The control's uid field feeds the hash instead of its hashCode.
            int temp = editControl.uid;

            result = q1_2.h(temp, result, 31);
        }

        BitmapDelegate bitmapDelegate = this.bitmapDelegate;

        {
            int result2 = result;

            return bitmapDelegate.hashCode() + result2;
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("EditLayerState(enabled=");
        builder.append(this.enabled);
        builder.append(", tool=");
        builder.append(this.tool);
        builder.append(", controlType=");
        builder.append(this.controlType);
        builder.append(", bitmapDelegate=");
        builder.append(this.bitmapDelegate);
        builder.append(")");

        return builder.toString();
    }
}
