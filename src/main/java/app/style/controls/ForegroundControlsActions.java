/*
 * Holds the five callbacks of the foreground controls, the four of ApplyStyleControlsActions plus
 * onFilterEffectsChange, as a value type whose equals, hashCode and toString use all five.
 */
package app.style.controls;

import state.q1_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ForegroundControlsActions {

    public final Function1 onSaturationChanged;
    public final Function0 runExperiment;
    public final Function0 share;
    public final Function1 navigate;
    public final Function1 onFilterEffectsChange;

    /**
     * Parameter order differs from ApplyStyleControlsActions: here runExperiment and share come
     * before navigate. navigate and onSaturationChanged share type Function1, so a swap still compiles.
     */
    public ForegroundControlsActions(
            Function1 onSaturationChanged,
            Function0 runExperiment,
            Function0 share,
            Function1 navigate,
            Function1 onFilterEffectsChange
    ) {
        // Null checks run in field order and throw on the first null callback before any field is
        // assigned, so no partly built instance escapes.
        Intrinsics.checkNotNullParameter(onSaturationChanged, "onSaturationChanged");
        Intrinsics.checkNotNullParameter(runExperiment, "runExperiment");
        Intrinsics.checkNotNullParameter(share, "share");
        Intrinsics.checkNotNullParameter(navigate, "navigate");
        Intrinsics.checkNotNullParameter(onFilterEffectsChange, "onFilterEffectsChange");
        this.onSaturationChanged = onSaturationChanged;
        this.runExperiment = runExperiment;
        this.share = share;
        this.navigate = navigate;
        this.onFilterEffectsChange = onFilterEffectsChange;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity gives true at once; null or another type gives false; otherwise callbacks are
        // compared in field order and the first unequal one ends the check.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForegroundControlsActions)) {
            return false;
        }

        ForegroundControlsActions that = (ForegroundControlsActions) other;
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
        if (!Intrinsics.areEqual(this.onFilterEffectsChange, that.onFilterEffectsChange)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from onSaturationChanged times 31, folds runExperiment and share through q1_2.g
        // and navigate through q1_2.h, each with 31, then adds onFilterEffectsChange; these are
        // the fields equals uses, so equal instances hash equally.
        int result = this.onSaturationChanged.hashCode() * 31;
        result = q1_2.g(this.runExperiment, result, 31);
        result = q1_2.g(this.share, result, 31);
        result = q1_2.h(this.navigate, result, 31);
        return this.onFilterEffectsChange.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists every callback in field order using each one's own toString.
        return "ForegroundControlsActions(onSaturationChanged=" + this.onSaturationChanged + ", runExperiment=" + this.runExperiment + ", share=" + this.share + ", navigate=" + this.navigate + ", onFilterEffectsChange=" + this.onFilterEffectsChange + ")";
    }
}
