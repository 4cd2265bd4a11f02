package app.editor;

import state.q1_2;

import xn.a_2;

import xn.k_2;

public final class EditImageBottomActions {
    public final k_2 selectToolType;
    public final k_2 selectControlType;
    public final a_2 backToEdit;

    /**
     * The constructor takes backToEdit first, while fields, equals, hashCode and toString all use
     * the order selectToolType, selectControlType, backToEdit.
     */
    public EditImageBottomActions(a_2 backToEdit, k_2 selectToolType, k_2 selectControlType) {
        vl.b_2.l(selectToolType, "selectToolType");
        vl.b_2.l(selectControlType, "selectControlType");
        vl.b_2.l(backToEdit, "backToEdit");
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
        return vl.b_2.c(this.selectToolType, editImageBottomActions.selectToolType) && vl.b_2.c(this.selectControlType, editImageBottomActions.selectControlType) && vl.b_2.c(this.backToEdit, editImageBottomActions.backToEdit);
    }

    @Override
    public final int hashCode() {
        // selectToolType seeds the hash, selectControlType is folded in with 31, and backToEdit's
        // hash is added last.
        return this.backToEdit.hashCode() + q1_2.h(this.selectControlType, this.selectToolType.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "EditImageBottomActions(selectToolType=" + this.selectToolType + ", selectControlType=" + this.selectControlType + ", backToEdit=" + this.backToEdit + ")";
    }
}
