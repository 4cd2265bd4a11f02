package ai.avatar.transfer;

import state.q1_2;

import app.graphics.b_2;

import xn.a_2;

/**
 * Holds the screen's callbacks, compared and hashed field by field.
 */
public final class AiAvatarTransferActions {

    public final a_2 navigateBack;
    public final a_2 navigateToSubscription;
    public final a_2 stylize;
    public final a_2 share;
    public final a_2 continueStylize;

    /**
     * stylize, share and continueStylize arrive as PermissionGuardAction and ShareAnalyticsAction
     * but are stored as a_2, so those types must be assignable to it.
     */
    public AiAvatarTransferActions(
            a_2 navigateBack,
            a_2 navigateToSubscription,
            PermissionGuardAction stylize,
            ShareAnalyticsAction share,
            ShareAnalyticsAction continueStylize
    ) {
        b_2.l(navigateBack, "navigateBack");
        b_2.l(navigateToSubscription, "navigateToSubscription");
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
        if (!b_2.c(navigateBack, other.navigateBack)) {
            return false;
        }
        if (!b_2.c(navigateToSubscription, other.navigateToSubscription)) {
            return false;
        }
        if (!b_2.c(stylize, other.stylize)) {
            return false;
        }
        if (!b_2.c(share, other.share)) {
            return false;
        }
        if (!b_2.c(continueStylize, other.continueStylize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // navigateBack and continueStylize are dereferenced directly here, so both must be
        // non-null. The middle three are folded in with a multiplier of 31.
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
