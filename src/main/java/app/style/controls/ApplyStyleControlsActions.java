/*
 * Holds the four callbacks of the apply-style controls as a value type: equals, hashCode and
 * toString are all built from the callbacks, so two instances match only when each callback is
 * equal.
 */
package app.style.controls;

import state.q1_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class ApplyStyleControlsActions {

    public final Function1 onSaturationChanged;

    public final Function0 runExperiment;

    public final Function0 share;

    public final Function1 navigate;

    /**
     * Parameters come in the order onSaturationChanged, navigate, runExperiment, share. The first
     * two share type Function1, so swapping them at a call site still compiles.
     */
    public ApplyStyleControlsActions(
            Function1 onSaturationChanged,
            Function1 navigate,
            Function0 runExperiment,
            Function0 share
    ) {
        // Each callback must be non-null; checkNotNullParameter throws naming the first null one,
        // checked in this order rather than parameter order.
        Intrinsics.checkNotNullParameter(onSaturationChanged, "onSaturationChanged");
        Intrinsics.checkNotNullParameter(runExperiment, "runExperiment");
        Intrinsics.checkNotNullParameter(share, "share");
        Intrinsics.checkNotNullParameter(navigate, "navigate");
        this.onSaturationChanged = onSaturationChanged;
        this.runExperiment = runExperiment;
        this.share = share;
        this.navigate = navigate;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; anything not an ApplyStyleControlsActions, including
        // null, is unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplyStyleControlsActions)) {
            return false;
        }

        ApplyStyleControlsActions that = (ApplyStyleControlsActions) other;
        if (!Intrinsics.areEqual(this.onSaturationChanged, that.onSaturationChanged)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.runExperiment, that.runExperiment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.share, that.share)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigate, that.navigate)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from onSaturationChanged times 31, folds runExperiment and share through q1_2.g
        // with 31, then adds navigate's hash; the same four fields drive equals, so equal
        // instances hash equally.
        int result = this.onSaturationChanged.hashCode() * 31;
        result = q1_2.g(this.runExperiment, result, 31);
        result = q1_2.g(this.share, result, 31);
        return this.navigate.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ApplyStyleControlsActions(onSaturationChanged=" + this.onSaturationChanged + ", runExperiment=" + this.runExperiment + ", share=" + this.share + ", navigate=" + this.navigate + ")";
    }
}
