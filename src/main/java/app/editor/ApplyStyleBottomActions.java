package app.editor;

import state.q1_2;

import xn.k_2;

/**
 * Holder for the six callbacks of the apply-style bottom bar. All fields are final, so a changed
 * callback means a new instance.
 */
public final class ApplyStyleBottomActions {
    public final k_2 onTransferModeChanged;
    public final k_2 onStyledImageModeChanged;
    public final k_2 applyStyle;
    public final k_2 stylesForExperiment;
    public final k_2 onScreenModeChanged;
    public final k_2 navigate;

    public ApplyStyleBottomActions(k_2 onTransferModeChanged, k_2 onStyledImageModeChanged, k_2 applyStyle, k_2 stylesForExperiment, k_2 onScreenModeChanged, k_2 navigate) {
        vl.b_2.l(onTransferModeChanged, "onTransferModeChanged");
        vl.b_2.l(onStyledImageModeChanged, "onStyledImageModeChanged");
        vl.b_2.l(applyStyle, "applyStyle");
        vl.b_2.l(stylesForExperiment, "stylesForExperiment");
        vl.b_2.l(onScreenModeChanged, "onScreenModeChanged");
        vl.b_2.l(navigate, "navigate");
        this.onTransferModeChanged = onTransferModeChanged;
        this.onStyledImageModeChanged = onStyledImageModeChanged;
        this.applyStyle = applyStyle;
        this.stylesForExperiment = stylesForExperiment;
        this.onScreenModeChanged = onScreenModeChanged;
        this.navigate = navigate;
    }

    /**
     * Compares all six callbacks in declaration order. Adding a field means updating equals,
     * hashCode and toString together.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplyStyleBottomActions)) {
            return false;
        }
        ApplyStyleBottomActions applyStyleBottomActions = (ApplyStyleBottomActions) obj;
        return vl.b_2.c(this.onTransferModeChanged, applyStyleBottomActions.onTransferModeChanged) && vl.b_2.c(this.onStyledImageModeChanged, applyStyleBottomActions.onStyledImageModeChanged) && vl.b_2.c(this.applyStyle, applyStyleBottomActions.applyStyle) && vl.b_2.c(this.stylesForExperiment, applyStyleBottomActions.stylesForExperiment) && vl.b_2.c(this.onScreenModeChanged, applyStyleBottomActions.onScreenModeChanged) && vl.b_2.c(this.navigate, applyStyleBottomActions.navigate);
    }

    @Override
    public final int hashCode() {
        // Starts from onTransferModeChanged, folds in the next four through q1_2.h with 31, and
        // adds navigate's hash last without multiplying it.
        int hashCode = this.onTransferModeChanged.hashCode();
        return this.navigate.hashCode() + q1_2.h(this.onScreenModeChanged, q1_2.h(this.stylesForExperiment, q1_2.h(this.applyStyle, q1_2.h(this.onStyledImageModeChanged, hashCode * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "ApplyStyleBottomActions(onTransferModeChanged=" + this.onTransferModeChanged + ", onStyledImageModeChanged=" + this.onStyledImageModeChanged + ", applyStyle=" + this.applyStyle + ", stylesForExperiment=" + this.stylesForExperiment + ", onScreenModeChanged=" + this.onScreenModeChanged + ", navigate=" + this.navigate + ")";
    }
}
