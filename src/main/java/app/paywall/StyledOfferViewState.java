/*
 * Immutable view state for the styled paywall. Besides the shared fields, it carries a
 * networkInitError flag, an optional styled preview image and an optional native ad. The
 * constructor sends the shared fields through the base class's null checks, then keeps its own
 * copies, which the getters return. equals, hashCode and toString cover all eight fields, treating
 * the image and the ad as nullable.
 */
package app.paywall;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.ImageBitmap;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.List;

public final class StyledOfferViewState extends SubscriptionOfferViewState {

    public final boolean navBack;
    public final List subscriptionOffers;
    public final String purchaseError;
    public final boolean purchaseInProgress;
    public final boolean purchased;
    /**
     * Exists only on this subclass, so code that reads the state through
     * SubscriptionOfferViewState cannot see it.
     */
    public final boolean networkInitError;
    /**
     * May be null, for example before a preview has been produced. equals and hashCode allow for
     * that.
     */
    public final ImageBitmap styledBitmap;
    /**
     * Also nullable. It is compared with the ad object's own equals, not field by field.
     */
    public final UnifiedNativeAd nativeAd;

    public StyledOfferViewState(
        boolean navBack,
        List subscriptionOffers,
        String purchaseError,
        boolean purchaseInProgress,
        boolean purchased,
        boolean networkInitError,
        ImageBitmap styledBitmap,
        UnifiedNativeAd nativeAd
    ) {
        // The base constructor throws before these assignments if subscriptionOffers or
        // purchaseError is null, which hashCode relies on when it calls their hashCode.
        super(navBack, subscriptionOffers, purchaseError, purchaseInProgress, purchased);
        this.navBack = navBack;
        this.subscriptionOffers = subscriptionOffers;
        this.purchaseError = purchaseError;
        this.purchaseInProgress = purchaseInProgress;
        this.purchased = purchased;
        this.networkInitError = networkInitError;
        this.styledBitmap = styledBitmap;
        this.nativeAd = nativeAd;
    }

    @Override
    public boolean getNavBack() {
        return navBack;
    }

    @Override
    public String getPurchaseError() {
        return purchaseError;
    }

    @Override
    public boolean getPurchaseInProgress() {
        return purchaseInProgress;
    }

    @Override
    public boolean getPurchased() {
        return purchased;
    }

    /**
     * Checks fields in declaration order and stops at the first difference. Each !a == b test is
     * true exactly when the two booleans differ.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StyledOfferViewState)) {
            return false;
        } else {
            other = (StyledOfferViewState) other;
            if (!this.navBack == ((StyledOfferViewState) other).navBack) {
                return false;
            } else if (!Intrinsics.areEqual(this.subscriptionOffers, ((StyledOfferViewState) other).subscriptionOffers)) {
                return false;
            } else if (!Intrinsics.areEqual(this.purchaseError, ((StyledOfferViewState) other).purchaseError)) {
                return false;
            } else if (!this.purchaseInProgress == ((StyledOfferViewState) other).purchaseInProgress) {
                return false;
            } else if (!this.purchased == ((StyledOfferViewState) other).purchased) {
                return false;
            } else if (!this.networkInitError == ((StyledOfferViewState) other).networkInitError) {
                return false;
            } else if (!Intrinsics.areEqual(this.styledBitmap, ((StyledOfferViewState) other).styledBitmap)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.nativeAd, ((StyledOfferViewState) other).nativeAd);
            }
        }
    }

    public int hashCode() {
        // Same 31-multiplier fold as the regular state, with 0 for each null object. When both
        // styledBitmap and nativeAd are null, the last two steps give (x*31 + 0)*31 + 0 = 961x,
        // where x is the value after networkInitError.
        int result = ((((((Boolean.hashCode(this.navBack) * 31 + this.subscriptionOffers.hashCode()) * 31 + this.purchaseError.hashCode()) * 31 + Boolean.hashCode(this.purchaseInProgress)) * 31 + Boolean.hashCode(this.purchased)) * 31 + Boolean.hashCode(this.networkInitError)) * 31 + (this.styledBitmap != null ? this.styledBitmap.hashCode() : 0)) * 31 + (this.nativeAd != null ? this.nativeAd.hashCode() : 0);
        return result;
    }

    public String toString() {
        // Prints the nullable image and ad as "null" when they are absent.
        return "StyledOfferViewState(navBack=" + this.navBack + ", subscriptionOffers=" + this.subscriptionOffers + ", purchaseError=" + this.purchaseError + ", purchaseInProgress=" + this.purchaseInProgress + ", purchased=" + this.purchased + ", networkInitError=" + this.networkInitError + ", styledBitmap=" + this.styledBitmap + ", nativeAd=" + this.nativeAd + ')';
    }
}
