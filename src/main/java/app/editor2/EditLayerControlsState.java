/*
 * Immutable flags for whether the undo, redo and reset controls are enabled. Two instances with
 * the same three flags are equal and hash alike.
 */
package app.editor2;

import state.q1_2;

public final class EditLayerControlsState {

    public final boolean undoEnabled;
    public final boolean redoEnabled;
    public final boolean resetEnabled;

    /**
     * The parameter names carry a Bt suffix, which toString prints even though the fields drop it.
     */
    public EditLayerControlsState(boolean undoBtEnabled, boolean redoBtEnabled, boolean resetBtEnabled) {
        this.undoEnabled = undoBtEnabled;
        this.redoEnabled = redoBtEnabled;
        this.resetEnabled = resetBtEnabled;
    }

    @Override
    public final boolean equals(Object item) {
        if (this == item) return true;
        if (!(item instanceof EditLayerControlsState)) return false;

        EditLayerControlsState other = (EditLayerControlsState) item;

        if (this.undoEnabled != other.undoEnabled) return false;

        if (this.redoEnabled != other.redoEnabled) return false;

        if (this.resetEnabled != other.resetEnabled) return false;

        else return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds in the flags in the order undo, redo, reset, with multiplier 31.
        int result = Boolean.hashCode(this.undoEnabled);

        int temp = result * 31;

        temp = q1_2.i(this.redoEnabled, temp, 31);

        return Boolean.hashCode(this.resetEnabled) + temp;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("EditLayerControlsState(undoBtEnabled=");
        builder.append(this.undoEnabled);
        builder.append(", redoBtEnabled=");
        builder.append(this.redoEnabled);
        builder.append(", resetBtEnabled=");
        builder.append(this.resetEnabled);
        builder.append(")");

        return builder.toString();
    }
}
