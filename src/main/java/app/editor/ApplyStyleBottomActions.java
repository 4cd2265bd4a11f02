/*
 * Bundles six single-argument callbacks for the apply-style bottom area into one immutable value.
 * The constructor rejects a null for any callback, so every field is non-null afterward and the
 * other methods dereference them without checks. equals, hashCode and toString all walk the six
 * fields in the same declaration order, which gives the holder value semantics over its callbacks.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;

import state.q1_2;

import kotlin.jvm.functions.Function1;

public final class ApplyStyleBottomActions {
    public final Function1 onTransferModeChanged;
    public final Function1 onStyledImageModeChanged;
    public final Function1 applyStyle;
    public final Function1 stylesForExperiment;
    public final Function1 onScreenModeChanged;
    public final Function1 navigate;

    /**
     * Each parameter is null-checked before any field is assigned, so a null argument throws and
     * no partly filled instance is created.
     */
    public ApplyStyleBottomActions(Function1 onTransferModeChanged, Function1 onStyledImageModeChanged, Function1 applyStyle, Function1 stylesForExperiment, Function1 onScreenModeChanged, Function1 navigate) {
        Intrinsics.checkNotNullParameter(onTransferModeChanged, "onTransferModeChanged");
        Intrinsics.checkNotNullParameter(onStyledImageModeChanged, "onStyledImageModeChanged");
        Intrinsics.checkNotNullParameter(applyStyle, "applyStyle");
        Intrinsics.checkNotNullParameter(stylesForExperiment, "stylesForExperiment");
        Intrinsics.checkNotNullParameter(onScreenModeChanged, "onScreenModeChanged");
        Intrinsics.checkNotNullParameter(navigate, "navigate");
        this.onTransferModeChanged = onTransferModeChanged;
        this.onStyledImageModeChanged = onStyledImageModeChanged;
        this.applyStyle = applyStyle;
        this.stylesForExperiment = stylesForExperiment;
        this.onScreenModeChanged = onScreenModeChanged;
        this.navigate = navigate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplyStyleBottomActions)) {
            return false;
        }
        ApplyStyleBottomActions applyStyleBottomActions = (ApplyStyleBottomActions) obj;
        // Two holders are equal only when each of the six callbacks is equal to its counterpart
        // under its own equals, compared field by field.
        return Intrinsics.areEqual(this.onTransferModeChanged, applyStyleBottomActions.onTransferModeChanged) && Intrinsics.areEqual(this.onStyledImageModeChanged, applyStyleBottomActions.onStyledImageModeChanged) && Intrinsics.areEqual(this.applyStyle, applyStyleBottomActions.applyStyle) && Intrinsics.areEqual(this.stylesForExperiment, applyStyleBottomActions.stylesForExperiment) && Intrinsics.areEqual(this.onScreenModeChanged, applyStyleBottomActions.onScreenModeChanged) && Intrinsics.areEqual(this.navigate, applyStyleBottomActions.navigate);
    }

    @Override
    public final int hashCode() {
        // The hash starts from onTransferModeChanged times 31, then each later field is folded in
        // through q1_2.h with 31, and navigate's hash is added last.
        int hashCode = this.onTransferModeChanged.hashCode();
        return this.navigate.hashCode() + q1_2.h(this.onScreenModeChanged, q1_2.h(this.stylesForExperiment, q1_2.h(this.applyStyle, q1_2.h(this.onStyledImageModeChanged, hashCode * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Each callback is printed through its own toString.
        return "ApplyStyleBottomActions(onTransferModeChanged=" + this.onTransferModeChanged + ", onStyledImageModeChanged=" + this.onStyledImageModeChanged + ", applyStyle=" + this.applyStyle + ", stylesForExperiment=" + this.stylesForExperiment + ", onScreenModeChanged=" + this.onScreenModeChanged + ", navigate=" + this.navigate + ")";
    }
}
