/*
 * One-shot UI event asking the screen to show the subscription offer. Each construction draws a
 * new random UUID. Separate events therefore compare unequal even though they carry no other data,
 * and a consumer that skips equal consecutive values still sees every new offer.
 */
package app.imageselect;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base.UiEvent;

public final class ShowSubscriptionOffer implements UiEvent {

    public final UUID subscriptionOfferId;

    public ShowSubscriptionOffer() {
        UUID uuid = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID(...)");
        subscriptionOfferId = uuid;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) return true;
        if (!(obj instanceof ShowSubscriptionOffer)) return false;

        final ShowSubscriptionOffer that = (ShowSubscriptionOffer) obj;
        return subscriptionOfferId.equals(that.subscriptionOfferId);
    }

    @Override
    public final int hashCode() {
        return subscriptionOfferId.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowSubscriptionOffer(id=" + subscriptionOfferId + ")";
    }
}
