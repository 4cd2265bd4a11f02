/*
 * Immutable snapshot of what the screen shows: premium status, an optional source bitmap, an
 * optional styled result, four progress or error flags and a required ads unit. equals and
 * hashCode cover every field. Only aiAvatarAdsUnit is null-checked, and both bitmaps may be null.
 */
package ai.avatar.transfer;

import android.graphics.Bitmap;

import com.weldeto.laika.data.billing.config.AiAvatarAdsUnit;

import state.q1_2;

import kotlin.jvm.internal.Intrinsics;

public final class AiTransferViewState {

    public final boolean hasPremiumStatus;
    /**
     * Either bitmap may be null, and equals, hashCode and toString all accept that.
     */
    public final Bitmap imageBitmap;
    public final Bitmap styledImageBitmap;
    public final boolean initializing;
    public final boolean loading;
    public final boolean faceNotDetected;
    public final boolean modelDownloadFailed;
    public final AiAvatarAdsUnit aiAvatarAdsUnit;

    public AiTransferViewState(
            boolean hasPremiumStatus,
            Bitmap imageBitmap,
            Bitmap styledImageBitmap,
            boolean initializing,
            boolean loading,
            boolean faceNotDetected,
            boolean modelDownloadFailed,
            AiAvatarAdsUnit aiAvatarAdsUnit
    ) {
        // This is the only non-null rule enforced at construction, since the bitmaps are optional
        // and the flags are primitives.
        Intrinsics.checkNotNullParameter(aiAvatarAdsUnit, "aiAvatarAdsUnit");
        this.hasPremiumStatus = hasPremiumStatus;
        this.imageBitmap = imageBitmap;
        this.styledImageBitmap = styledImageBitmap;
        this.initializing = initializing;
        this.loading = loading;
        this.faceNotDetected = faceNotDetected;
        this.modelDownloadFailed = modelDownloadFailed;
        this.aiAvatarAdsUnit = aiAvatarAdsUnit;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AiTransferViewState)) {
            return false;
        }
        AiTransferViewState other = (AiTransferViewState) o;
        if (hasPremiumStatus != other.hasPremiumStatus) {
            return false;
        }
        // Bitmaps go through null-tolerant areEqual, so two null bitmaps match.
        if (!Intrinsics.areEqual(imageBitmap, other.imageBitmap)) {
            return false;
        }
        if (!Intrinsics.areEqual(styledImageBitmap, other.styledImageBitmap)) {
            return false;
        }
        if (initializing != other.initializing) {
            return false;
        }
        if (loading != other.loading) {
            return false;
        }
        if (faceNotDetected != other.faceNotDetected) {
            return false;
        }
        if (modelDownloadFailed != other.modelDownloadFailed) {
            return false;
        }
        // The ads unit is compared by reference with ==, not through equals.
        return aiAvatarAdsUnit == other.aiAvatarAdsUnit;
    }

    @Override
    public final int hashCode() {
        // Worked example: hasPremiumStatus true gives Boolean.hashCode 1231, and times 31 that is
        // 38161. A null imageBitmap then adds 0 and multiplies again, giving 1182991 before the
        // styled bitmap is folded in.
        int result = Boolean.hashCode(hasPremiumStatus) * 31;
        Bitmap imageBitmap = this.imageBitmap;
        result = (result + (imageBitmap == null ? 0 : imageBitmap.hashCode())) * 31;
        Bitmap styledImageBitmap = this.styledImageBitmap;
        result = (result + (styledImageBitmap != null ? styledImageBitmap.hashCode() : 0)) * 31;
        // The four flags are folded in through q1_2.i in declaration order, and the ads unit is
        // added last without a further multiply.
        result = q1_2.i(initializing, result, 31);
        result = q1_2.i(loading, result, 31);
        result = q1_2.i(faceNotDetected, result, 31);
        result = q1_2.i(modelDownloadFailed, result, 31);
        return aiAvatarAdsUnit.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "AiTransferViewState(hasPremiumStatus=" + hasPremiumStatus + ", imageBitmap=" + imageBitmap
                + ", styledImageBitmap=" + styledImageBitmap + ", initializing=" + initializing + ", loading=" + loading
                + ", faceNotDetected=" + faceNotDetected + ", modelDownloadFailed=" + modelDownloadFailed
                + ", aiAvatarAdsUnit=" + aiAvatarAdsUnit + ")";
    }
}
