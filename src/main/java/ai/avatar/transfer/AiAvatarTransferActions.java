/*
 * Bundles five no-argument callbacks (navigateBack, navigateToSubscription, stylize, share,
 * continueStylize) into one immutable value object. The constructor stores each callback as given
 * and null-checks only the two navigation ones. equals, hashCode and toString all walk the fields
 * in that same declaration order, so two instances are equal exactly when each pair of callbacks
 * is equal.
 */
package ai.avatar.transfer;

import state.q1_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class AiAvatarTransferActions {

    /**
     * The callbacks are public and final, so callers read and invoke them directly; nothing in
     * this class runs them.
     */
    public final Function0 navigateBack;
    public final Function0 navigateToSubscription;
    public final Function0 stylize;
    public final Function0 share;
    public final Function0 continueStylize;

    /**
     * stylize, share and continueStylize arrive as PermissionGuardAction and ShareAnalyticsAction
     * but are stored as Function0, so those types must be assignable to it.
     */
    public AiAvatarTransferActions(
            Function0 navigateBack,
            Function0 navigateToSubscription,
            PermissionGuardAction stylize,
            ShareAnalyticsAction share,
            ShareAnalyticsAction continueStylize
    ) {
        // Only these two parameters throw on null; the three typed actions are stored without a
        // check.
        Intrinsics.checkNotNullParameter(navigateBack, "navigateBack");
        Intrinsics.checkNotNullParameter(navigateToSubscription, "navigateToSubscription");
        this.navigateBack = navigateBack;
        this.navigateToSubscription = navigateToSubscription;
        this.stylize = stylize;
        this.share = share;
        this.continueStylize = continueStylize;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AiAvatarTransferActions)) {
            return false;
        }
        AiAvatarTransferActions other = (AiAvatarTransferActions) o;
        // Intrinsics.areEqual is a null-tolerant equals, so each field comparison defers to the
        // callback's own equals.
        if (!Intrinsics.areEqual(navigateBack, other.navigateBack)) {
            return false;
        }
        if (!Intrinsics.areEqual(navigateToSubscription, other.navigateToSubscription)) {
            return false;
        }
        if (!Intrinsics.areEqual(stylize, other.stylize)) {
            return false;
        }
        if (!Intrinsics.areEqual(share, other.share)) {
            return false;
        }
        if (!Intrinsics.areEqual(continueStylize, other.continueStylize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // navigateBack seeds the hash and continueStylize is added last without a further
        // multiply, while the middle three fields are folded in through q1_2.g in declaration
        // order, so reordering them changes the hash.
        int result = navigateBack.hashCode() * 31;
        result = q1_2.g(navigateToSubscription, result, 31);
        result = q1_2.g(stylize, result, 31);
        result = q1_2.g(share, result, 31);
        return continueStylize.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "AiAvatarTransferActions(navigateBack=" + navigateBack + ", navigateToSubscription="
                + navigateToSubscription + ", stylize=" + stylize + ", share=" + share + ", continueStylize="
                + continueStylize + ")";
    }
}
