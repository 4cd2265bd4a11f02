/*
 * Immutable snapshot of the foreground controls: premium flag, screenMode, transferMode,
 * saturation, the styles for the experiment and an optional styled bitmap, compared, hashed and
 * printed field by field.
 */
package app.style.controls;

import android.graphics.Bitmap;

import state.q1_2;

import java.util.List;


import app.misaro.StoreErrorState;

import app.misaro.EditStyle;

import kotlin.jvm.internal.Intrinsics;

public final class ForegroundControlsState {

    public final boolean premiumActive;
    public final EditStyle screenMode;
    public final StoreErrorState transferMode;
    public final float saturation;
    public final List stylesForExperiment;
    public final Bitmap styledBitmap;

    public ForegroundControlsState(
            boolean premiumActive,
            EditStyle screenMode,
            StoreErrorState transferMode,
            float saturation,
            List stylesForExperiment,
            Bitmap styledBitmap
    ) {
        // screenMode, transferMode and stylesForExperiment must be non-null; styledBitmap is not
        // checked and may be null.
        Intrinsics.checkNotNullParameter(screenMode, "screenMode");
        Intrinsics.checkNotNullParameter(transferMode, "transferMode");
        Intrinsics.checkNotNullParameter(stylesForExperiment, "stylesForExperiment");

        this.premiumActive = premiumActive;
        this.screenMode = screenMode;
        this.transferMode = transferMode;
        this.saturation = saturation;
        this.stylesForExperiment = stylesForExperiment;
        this.styledBitmap = styledBitmap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForegroundControlsState)) {
            return false;
        }

        ForegroundControlsState that = (ForegroundControlsState) other;
        if (this.premiumActive != that.premiumActive) {
            return false;
        }
        // screenMode and transferMode are compared by reference, while stylesForExperiment and
        // styledBitmap go through Intrinsics.areEqual, which tolerates null and otherwise calls
        // equals.
        if (this.screenMode != that.screenMode) {
            return false;
        }
        if (this.transferMode != that.transferMode) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0.
        if (Float.compare(this.saturation, that.saturation) != 0) {
            return false;
        }
        // The list is compared by content through List.equals, so two lists with the same styles
        // in the same order match.
        if (!Intrinsics.areEqual(this.stylesForExperiment, that.stylesForExperiment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.styledBitmap, that.styledBitmap)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.premiumActive) * 31;
        result = (this.screenMode.hashCode() + result) * 31;
        result = (this.transferMode.hashCode() + result) * 31;
        result = q1_2.d(saturation, result, 31);
        result = q1_2.h(stylesForExperiment, result, 31);
        // A null styledBitmap adds 0; otherwise the bitmap's own hash is added last, after the
        // other five fields were folded with 31.
        Bitmap styledBitmap = this.styledBitmap;
        return result + (styledBitmap == null ? 0 : styledBitmap.hashCode());
    }

    @Override
    public final String toString() {
        return "ForegroundControlsState(premiumActive=" + this.premiumActive + ", screenMode=" + this.screenMode + ", transferMode=" + this.transferMode + ", saturation=" + this.saturation + ", stylesForExperiment=" + this.stylesForExperiment + ", styledBitmap=" + this.styledBitmap + ")";
    }
}
