package app.style.controls;

import state.q1_2;

import xn.k_2;

import xn.a_2;

import app.graphics.b_2;

/**
 * The apply-style actions plus onFilterEffectsChange. Equality and hash cover all five fields.
 */
public final class ForegroundControlsActions {

    public final k_2 onSaturationChanged;
    public final a_2 runExperiment;
    public final a_2 share;
    public final k_2 navigate;
    public final k_2 onFilterEffectsChange;

    /**
     * Parameter order differs from ApplyStyleControlsActions: here runExperiment and share come
     * before navigate. navigate and onSaturationChanged share type k_2, so a swap still compiles.
     */
    public ForegroundControlsActions(
            k_2 onSaturationChanged,
            a_2 runExperiment,
            a_2 share,
            k_2 navigate,
            k_2 onFilterEffectsChange
    ) {
        b_2.l(onSaturationChanged, "onSaturationChanged");
        b_2.l(runExperiment, "runExperiment");
        b_2.l(share, "share");
        b_2.l(navigate, "navigate");
        b_2.l(onFilterEffectsChange, "onFilterEffectsChange");
        this.onSaturationChanged = onSaturationChanged;
        this.runExperiment = runExperiment;
        this.share = share;
        this.navigate = navigate;
        this.onFilterEffectsChange = onFilterEffectsChange;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForegroundControlsActions)) {
            return false;
        }

        ForegroundControlsActions that = (ForegroundControlsActions) other;
        if (!b_2.c(this.onSaturationChanged, that.onSaturationChanged)) {
            return false;
        }
        if (!b_2.c(this.runExperiment, that.runExperiment)) {
            return false;
        }
        if (!b_2.c(this.share, that.share)) {
            return false;
        }
        if (!b_2.c(this.navigate, that.navigate)) {
            return false;
        }
        if (!b_2.c(this.onFilterEffectsChange, that.onFilterEffectsChange)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes fields in the order equals checks them. Each is dereferenced, so none may be
        // null.
        int result = this.onSaturationChanged.hashCode() * 31;
        result = q1_2.g(this.runExperiment, result, 31);
        result = q1_2.g(this.share, result, 31);
        result = q1_2.h(this.navigate, result, 31);
        return this.onFilterEffectsChange.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ForegroundControlsActions(onSaturationChanged=" + this.onSaturationChanged + ", runExperiment=" + this.runExperiment + ", share=" + this.share + ", navigate=" + this.navigate + ", onFilterEffectsChange=" + this.onFilterEffectsChange + ")";
    }
}
