package app.style.controls;

import state.q1_2;

import xn.k_2;

import app.graphics.b_2;

import xn.a_2;

/**
 * Holds the callbacks for the apply-style controls. Equality and hash cover all four fields.
 */
public final class ApplyStyleControlsActions {

    public final k_2 onSaturationChanged;

    public final a_2 runExperiment;

    public final a_2 share;

    public final k_2 navigate;

    /**
     * Parameters come in the order onSaturationChanged, navigate, runExperiment, share. The first
     * two share type k_2, so swapping them at a call site still compiles.
     */
    public ApplyStyleControlsActions(
            k_2 onSaturationChanged,
            k_2 navigate,
            a_2 runExperiment,
            a_2 share
    ) {
        b_2.l(onSaturationChanged, "onSaturationChanged");
        b_2.l(runExperiment, "runExperiment");
        b_2.l(share, "share");
        b_2.l(navigate, "navigate");
        this.onSaturationChanged = onSaturationChanged;
        this.runExperiment = runExperiment;
        this.share = share;
        this.navigate = navigate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplyStyleControlsActions)) {
            return false;
        }

        ApplyStyleControlsActions that = (ApplyStyleControlsActions) other;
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

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields equals checks; keep the two in step. Each field is dereferenced
        // here, so none may be null.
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
