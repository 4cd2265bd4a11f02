/*
 * Holds the three callbacks of the edit-image bottom area. Two take one argument to pick a tool
 * type or a control type, and one takes none to go back to editing. The holder is immutable,
 * rejects null for each callback and gives value equality over them.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;

import state.q1_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class EditImageBottomActions {
    public final Function1 selectToolType;
    public final Function1 selectControlType;
    public final Function0 backToEdit;

    /**
     * backToEdit is the first constructor parameter even though it is stored and compared last, so
     * callers must follow this parameter order, not the field order.
     */
    public EditImageBottomActions(Function0 backToEdit, Function1 selectToolType, Function1 selectControlType) {
        Intrinsics.checkNotNullParameter(selectToolType, "selectToolType");
        Intrinsics.checkNotNullParameter(selectControlType, "selectControlType");
        Intrinsics.checkNotNullParameter(backToEdit, "backToEdit");
        this.selectToolType = selectToolType;
        this.selectControlType = selectControlType;
        this.backToEdit = backToEdit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditImageBottomActions)) {
            return false;
        }
        EditImageBottomActions editImageBottomActions = (EditImageBottomActions) obj;
        return Intrinsics.areEqual(this.selectToolType, editImageBottomActions.selectToolType) && Intrinsics.areEqual(this.selectControlType, editImageBottomActions.selectControlType) && Intrinsics.areEqual(this.backToEdit, editImageBottomActions.backToEdit);
    }

    @Override
    public final int hashCode() {
        // The hash starts from selectToolType times 31, folds in selectControlType and adds
        // backToEdit's hash last.
        return this.backToEdit.hashCode() + q1_2.h(this.selectControlType, this.selectToolType.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "EditImageBottomActions(selectToolType=" + this.selectToolType + ", selectControlType=" + this.selectControlType + ", backToEdit=" + this.backToEdit + ")";
    }
}
