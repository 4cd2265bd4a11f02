/*
 * Groups the four callbacks the paywall UI calls (subscribe with one argument, and re-initialise,
 * navigate back and close with none) into one value with equality over all four. The constructor
 * takes the first two as SubscribeSideEffect and PaywallViewModelFunction and stores them in
 * fields typed as Function1 and Function0. It also checks the last two for null. equals, hashCode
 * and toString all cover the four fields in declaration order.
 */
package app.paywall;

import kotlin.jvm.internal.Intrinsics;

import subscribe.SubscribeSideEffect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubscriptionOfferActions {

    /**
     * Typed Function1, so the subscribe callback is invoked with exactly one argument, unlike the
     * three Function0 fields.
     */
    public final Function1 subscribe;
    public final Function0 reInitExecutor;
    public final Function0 navBack;
    public final Function0 closeActionClick;

    public SubscriptionOfferActions(
        SubscribeSideEffect subscribe,
        PaywallViewModelFunction reInitExecutor,
        Function0 navBack,
        Function0 closeActionClick
    ) {
        // Throws at construction, naming the parameter, when navBack or closeActionClick is null,
        // instead of failing later when the callback is used.
        Intrinsics.checkNotNullParameter(navBack, "navBack");
        Intrinsics.checkNotNullParameter(closeActionClick, "closeActionClick");
        this.subscribe = subscribe;
        this.reInitExecutor = reInitExecutor;
        this.navBack = navBack;
        this.closeActionClick = closeActionClick;
    }

    /**
     * Two instances are equal only when each pair of callbacks is equal by the callbacks' own
     * equals, checked in declaration order.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubscriptionOfferActions)) {
            return false;
        } else {
            other = (SubscriptionOfferActions) other;
            if (!Intrinsics.areEqual(this.subscribe, ((SubscriptionOfferActions) other).subscribe)) {
                return false;
            } else if (!Intrinsics.areEqual(this.reInitExecutor, ((SubscriptionOfferActions) other).reInitExecutor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.navBack, ((SubscriptionOfferActions) other).navBack)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.closeActionClick, ((SubscriptionOfferActions) other).closeActionClick);
            }
        }
    }

    public int hashCode() {
        // Calls hashCode on all four callbacks directly, so every field must be non-null when this
        // runs.
        return ((this.subscribe.hashCode() * 31 + this.reInitExecutor.hashCode()) * 31 + this.navBack.hashCode()) * 31 + this.closeActionClick.hashCode();
    }

    public String toString() {
        return "SubscriptionOfferActions(subscribe=" + this.subscribe + ", reInitExecutor=" + this.reInitExecutor + ", navBack=" + this.navBack + ", closeActionClick=" + this.closeActionClick + ')';
    }
}
