/*
 * Captures edit-image control state: whether reset, redo and undo are enabled, the active edit
 * control and an optional selected tool. Instances are immutable. copy builds a new instance, and
 * a bit mask chooses for each field whether the value comes from the source state or from the
 * given argument. equals and hashCode treat the tool as nullable, but the control must be
 * non-null.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;

import app.editor2.EditTool;

import state.q1_2;


public final class EditImageControlsState {
    public final boolean resetEnabled;
    public final boolean redoEnabled;
    public final boolean undoEnabled;
    public final EditControl editControlType;
    /**
     * selectedTool may be null because the constructor does not check it, and hashCode maps null
     * to 0.
     */
    public final EditTool selectedTool;

    public EditImageControlsState(boolean resetEnabled, boolean redoEnabled, boolean undoEnabled, EditControl editControl, EditTool editTool) {
        Intrinsics.checkNotNullParameter(editControl, "editControlType");
        this.resetEnabled = resetEnabled;
        this.redoEnabled = redoEnabled;
        this.undoEnabled = undoEnabled;
        this.editControlType = editControl;
        this.selectedTool = editTool;
    }

    // Each set bit in mask keeps the current state's value instead of the given one
    public static EditImageControlsState copy(EditImageControlsState editImageControlsState, boolean resetEnabled, boolean redoEnabled, boolean undoEnabled, EditControl editControl, EditTool editTool, int mask) {
        boolean newResetEnabled;
        boolean newRedoEnabled;
        boolean newUndoEnabled;
        EditControl newEditControl;
        EditTool newEditTool;
        // Bits map in declaration order: 1 reset, 2 redo, 4 undo, 8 control, 16 tool. For example,
        // mask 24 keeps the source's control and tool and takes the three given flags.
        if ((mask & 1) != 0) {
            newResetEnabled = editImageControlsState.resetEnabled;
        } else {
            newResetEnabled = resetEnabled;
        }
        if ((mask & 2) != 0) {
            newRedoEnabled = editImageControlsState.redoEnabled;
        } else {
            newRedoEnabled = redoEnabled;
        }
        if ((mask & 4) != 0) {
            newUndoEnabled = editImageControlsState.undoEnabled;
        } else {
            newUndoEnabled = undoEnabled;
        }
        if ((mask & 8) != 0) {
            newEditControl = editImageControlsState.editControlType;
        } else {
            newEditControl = editControl;
        }
        if ((mask & 16) != 0) {
            newEditTool = editImageControlsState.selectedTool;
        } else {
            newEditTool = editTool;
        }
        // getClass dereferences the source, so a null source throws here even when mask is 0 and
        // no field was read from it.
        editImageControlsState.getClass();
        // The control chosen above must be non-null, so passing null with bit 8 clear throws here
        // before construction.
        Intrinsics.checkNotNullParameter(newEditControl, "editControlType");
        return new EditImageControlsState(newResetEnabled, newRedoEnabled, newUndoEnabled, newEditControl, newEditTool);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditImageControlsState)) {
            return false;
        }
        EditImageControlsState editImageControlsState = (EditImageControlsState) obj;
        return this.resetEnabled == editImageControlsState.resetEnabled && this.redoEnabled == editImageControlsState.redoEnabled && this.undoEnabled == editImageControlsState.undoEnabled && Intrinsics.areEqual(this.editControlType, editImageControlsState.editControlType) && Intrinsics.areEqual(this.selectedTool, editImageControlsState.selectedTool);
    }

    @Override
    public final int hashCode() {
        // The three flags and editControlType.uid are folded in with 31 through q1_2 helpers, so
        // the control's uid is used, not its full hash.
        int hashCode = q1_2.h(this.editControlType.uid, q1_2.i(this.undoEnabled, q1_2.i(this.redoEnabled, Boolean.hashCode(this.resetEnabled) * 31, 31), 31), 31);
        EditTool editTool = this.selectedTool;
        if (editTool == null) {
            return hashCode + 0;
        }
        return hashCode + editTool.hashCode();
    }

    @Override
    public final String toString() {
        return "EditImageControlsState(resetEnabled=" + this.resetEnabled + ", redoEnabled=" + this.redoEnabled + ", undoEnabled=" + this.undoEnabled + ", editControlType=" + this.editControlType + ", selectedTool=" + this.selectedTool + ")";
    }
}
