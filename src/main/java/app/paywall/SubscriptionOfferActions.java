package app.paywall;

import subscribe.SubscribeSideEffect;

import xn.a_2;
import xn.k_2;

/**
 * Callbacks handed to the paywall screen. The constructor takes the concrete SubscribeSideEffect
 * and PaywallViewModelExecutor types and stores them as the wider field types.
 */
public final class SubscriptionOfferActions {

    public final k_2 subscribe;
    public final a_2 reInitExecutor;
    public final a_2 navBack;
    public final a_2 closeActionClick;

    public SubscriptionOfferActions(
        SubscribeSideEffect subscribe,
        PaywallViewModelExecutor reInitExecutor,
        a_2 navBack,
        a_2 closeActionClick
    ) {
        vl.b_2.l(navBack, "navBack");
        vl.b_2.l(closeActionClick, "closeActionClick");
        this.subscribe = subscribe;
        this.reInitExecutor = reInitExecutor;
        this.navBack = navBack;
        this.closeActionClick = closeActionClick;
    }

    /**
     * Equal only when all four callbacks are pairwise equal, checked in declaration order.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubscriptionOfferActions)) {
            return false;
        } else {
            other = (SubscriptionOfferActions) other;
            if (!vl.b_2.c(this.subscribe, ((SubscriptionOfferActions) other).subscribe)) {
                return false;
            } else if (!vl.b_2.c(this.reInitExecutor, ((SubscriptionOfferActions) other).reInitExecutor)) {
                return false;
            } else if (!vl.b_2.c(this.navBack, ((SubscriptionOfferActions) other).navBack)) {
                return false;
            } else {
                return vl.b_2.c(this.closeActionClick, ((SubscriptionOfferActions) other).closeActionClick);
            }
        }
    }

    /**
     * Calls hashCode on all four fields, so none may be null when an instance is hashed or used as
     * a key.
     */
    public int hashCode() {
        return ((this.subscribe.hashCode() * 31 + this.reInitExecutor.hashCode()) * 31 + this.navBack.hashCode()) * 31 + this.closeActionClick.hashCode();
    }

    public String toString() {
        return "SubscriptionOfferActions(subscribe=" + this.subscribe + ", reInitExecutor=" + this.reInitExecutor + ", navBack=" + this.navBack + ", closeActionClick=" + this.closeActionClick + ')';
    }
}
