/*
 * Base view state shared by the regular and styled paywall screens. It holds the fields the
 * coroutine handlers read: the back-navigation flag, the offer list, the purchase error text, and
 * the purchase progress and completion flags. The class is not final, and subclasses override the
 * getters. It does not override equals, so on its own it compares by identity.
 */
package app.paywall;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class SubscriptionOfferViewState {

    public final boolean navBack;
    public final List subscriptionOffers;
    public final String purchaseError;
    public final boolean purchaseInProgress;
    public final boolean purchased;

    public SubscriptionOfferViewState(
        boolean navBack,
        List subscriptionOffers,
        String purchaseError,
        boolean purchaseInProgress,
        boolean purchased
    ) {
        // Rejects a null offer list or error text, so "no error" has to be an empty string, which
        // is how ShowPurchaseErrorToast reads it.
        Intrinsics.checkNotNullParameter(subscriptionOffers, "subscriptionOffers");
        Intrinsics.checkNotNullParameter(purchaseError, "purchaseError");
        this.navBack = navBack;
        this.subscriptionOffers = subscriptionOffers;
        this.purchaseError = purchaseError;
        this.purchaseInProgress = purchaseInProgress;
        this.purchased = purchased;
    }

    public boolean getNavBack() {
        return navBack;
    }

    public String getPurchaseError() {
        return purchaseError;
    }

    public boolean getPurchaseInProgress() {
        return purchaseInProgress;
    }

    public boolean getPurchased() {
        return purchased;
    }
}
