/*
 * Immutable view state for the regular paywall design. It adds a DesignVariant to the fields
 * shared with SubscriptionOfferViewState and gives value equality over all six fields. The
 * constructor passes the shared fields to the base class, which rejects a null offers list or
 * error string, then keeps its own copies. The overridden getters return those copies.
 */
package app.paywall;

import kotlin.jvm.internal.Intrinsics;

import com.weldeto.laika.data.billing.config.DesignVariant;

import java.util.List;

public final class RegularOfferViewState extends SubscriptionOfferViewState {

    /**
     * Compared by reference in equals and dereferenced in hashCode, so a null value here makes
     * hashCode throw.
     */
    public final DesignVariant designVariant;
    public final boolean navBack;
    public final List subscriptionOffers;
    public final String purchaseError;
    public final boolean purchaseInProgress;
    public final boolean purchased;

    public RegularOfferViewState(
        DesignVariant designVariant,
        boolean navBack,
        List subscriptionOffers,
        String purchaseError,
        boolean purchaseInProgress,
        boolean purchased
    ) {
        // The base constructor runs its null checks before any field below is assigned. A null
        // subscriptionOffers or purchaseError therefore fails here and never reaches this class's
        // hashCode.
        super(navBack, subscriptionOffers, purchaseError, purchaseInProgress, purchased);
        this.designVariant = designVariant;
        this.navBack = navBack;
        this.subscriptionOffers = subscriptionOffers;
        this.purchaseError = purchaseError;
        this.purchaseInProgress = purchaseInProgress;
        this.purchased = purchased;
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
     * Compares fields in declaration order and returns false at the first mismatch. In each
     * boolean test, !a == b parses as (!a) == b, which is true exactly when the two flags differ.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RegularOfferViewState)) {
            return false;
        } else {
            other = (RegularOfferViewState) other;
            // Identity comparison: two states with distinct but equal-by-equals DesignVariant
            // objects count as different.
            if (this.designVariant != ((RegularOfferViewState) other).designVariant) {
                return false;
            } else if (!this.navBack == ((RegularOfferViewState) other).navBack) {
                return false;
            } else if (!Intrinsics.areEqual(this.subscriptionOffers, ((RegularOfferViewState) other).subscriptionOffers)) {
                return false;
            } else if (!Intrinsics.areEqual(this.purchaseError, ((RegularOfferViewState) other).purchaseError)) {
                return false;
            } else if (!this.purchaseInProgress == ((RegularOfferViewState) other).purchaseInProgress) {
                return false;
            } else {
                return this.purchased == ((RegularOfferViewState) other).purchased;
            }
        }
    }

    /**
     * Folds each field into the running value with a multiplier of 31. Boolean.hashCode gives 1231
     * for true and 1237 for false. For example, a variant hash of 0 with navBack true gives
     * 0*31+1231 = 1231 before the offers list is folded in.
     */
    public int hashCode() {
        return ((((this.designVariant.hashCode() * 31 + Boolean.hashCode(this.navBack)) * 31 + this.subscriptionOffers.hashCode()) * 31 + this.purchaseError.hashCode()) * 31 + Boolean.hashCode(this.purchaseInProgress)) * 31 + Boolean.hashCode(this.purchased);
    }

    /**
     * Lists all six fields in declaration order, with purchaseError printed raw, so an empty error
     * shows as nothing after the equals sign.
     */
    public String toString() {
        return "RegularOfferViewState(designVariant=" + this.designVariant + ", navBack=" + this.navBack + ", subscriptionOffers=" + this.subscriptionOffers + ", purchaseError=" + this.purchaseError + ", purchaseInProgress=" + this.purchaseInProgress + ", purchased=" + this.purchased + ')';
    }
}
