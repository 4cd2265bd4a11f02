/*
 * Immutable snapshot of the screen's state: a loading flag, a premium flag, the available style
 * presets, the current mode and an optional error. It is compared and hashed field by field.
 */
package app.sd;

import state.q1_2;

import presets.StylePresets;

public final class SdScreenViewState {
    public final boolean loading;
    public final boolean premiumActive;
    public final StylePresets stylePresets;
    public final StableDiffusionMode sdMode;
    /**
     * Null when there is no error; LaikaApiError and SdApiError are SdOptions kinds that can fill
     * it.
     */
    public final SdOptions error;

    public SdScreenViewState(boolean loading, boolean premiumActive, StylePresets stylePresets, StableDiffusionMode sdMode, SdOptions error) {
        vl.b_2.l(stylePresets, "stylePresets");
        vl.b_2.l(sdMode, "sdMode");
        this.loading = loading;
        this.premiumActive = premiumActive;
        this.stylePresets = stylePresets;
        this.sdMode = sdMode;
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SdScreenViewState)) {
            return false;
        }
        SdScreenViewState other = (SdScreenViewState) o;
        boolean otherLoading = other.loading;
        if (this.loading != otherLoading) {
            return false;
        }
        if (premiumActive != other.premiumActive) {
            return false;
        }
        if (!vl.b_2.c(stylePresets, other.stylePresets)) {
            return false;
        }
        // Modes are compared by reference, so two states match only when they hold the same mode
        // instance.
        if (sdMode != other.sdMode) {
            return false;
        }
        if (!vl.b_2.c(error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running value and multiplies by 31, except
        // the last field, error, which is only added.
        int loadingHash = Boolean.hashCode(loading) * 31;
        int premiumHash = q1_2.i(premiumActive, loadingHash, 31);
        // stylePresets and sdMode are hashed directly while error is null-guarded, so hashCode
        // relies on the first two being non-null.
        int presetsHash = (stylePresets.hashCode() + premiumHash) * 31;
        int modeHash = (sdMode.hashCode() + presetsHash) * 31;
        SdOptions error = this.error;
        return modeHash + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        return "SdScreenViewState(loading=" + loading + ", premiumActive=" + premiumActive + ", stylePresets=" + stylePresets + ", sdMode=" + sdMode
                + ", error=" + error + ")";
    }
}
