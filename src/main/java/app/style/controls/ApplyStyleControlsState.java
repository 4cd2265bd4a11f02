/*
 * Immutable snapshot of the apply-style controls: a premium flag, transferMode, saturation and two
 * feature flags, with equals, hashCode and toString built from all five fields.
 */
package app.style.controls;

import state.q1_2;

import app.misaro.StoreErrorState;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyStyleControlsState {
    public final boolean premiumActive;

    public final StoreErrorState transferMode;

    public final float saturation;
    public final boolean styledImageExist;
    public final boolean styleExperimentEnabled;


    public ApplyStyleControlsState(
            boolean premiumActive,
            StoreErrorState transferMode,
            float saturation,
            boolean styledImageExist,
            boolean styleExperimentEnabled
    ) {
        // Only transferMode is checked for null; the other fields are primitives.
        Intrinsics.checkNotNullParameter(transferMode, "transferMode");
        this.premiumActive = premiumActive;
        this.transferMode = transferMode;
        this.saturation = saturation;
        this.styledImageExist = styledImageExist;
        this.styleExperimentEnabled = styleExperimentEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplyStyleControlsState)) {
            return false;
        }

        ApplyStyleControlsState that = (ApplyStyleControlsState) other;
        if (this.premiumActive != that.premiumActive) {
            return false;
        }
        // transferMode is compared by reference, so equal but distinct StoreErrorState objects
        // make two states unequal.
        if (this.transferMode != that.transferMode) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.saturation, that.saturation) != 0) {
            return false;
        }
        if (this.styledImageExist != that.styledImageExist) {
            return false;
        }
        if (this.styleExperimentEnabled != that.styleExperimentEnabled) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from premiumActive times 31, adds transferMode and multiplies again, passes
        // saturation and styledImageExist through q1_2 helpers with 31, then adds
        // styleExperimentEnabled; transferMode cannot be null after the constructor check, so its
        // hashCode call never meets null.
        int result = Boolean.hashCode(this.premiumActive) * 31;
        result = (this.transferMode.hashCode() + result) * 31;
        result = q1_2.d(saturation, result, 31);
        result = q1_2.i(this.styledImageExist, result, 31);
        return Boolean.hashCode(this.styleExperimentEnabled) + result;
    }

    @Override
    public final String toString() {
        return "ApplyStyleControlsState(premiumActive=" + this.premiumActive + ", transferMode=" + this.transferMode + ", saturation=" + this.saturation + ", styledImageExist=" + this.styledImageExist + ", styleExperimentEnabled=" + this.styleExperimentEnabled + ")";
    }
}
