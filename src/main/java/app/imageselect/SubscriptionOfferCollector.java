package app.imageselect;

import util.CoroutineUtils;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineMarker;

import lambdas.CoroutineLambda;

import lang.UnitValue;

import functions.SuspendFunction2;
import functions.ValueCallback;

import app.ui.base.UiEvent;

/**
 * Handles UI events. Only ShowSubscriptionOffer triggers onOffer, with
 * ColorValue.SUBSCRIPTION_OFFER, and every other event is ignored.
 */
public final class SubscriptionOfferCollector extends CoroutineLambda implements SuspendFunction2 {

    public final ValueCallback onOffer;
    public Object event;

    public SubscriptionOfferCollector(ValueCallback onOffer, Continuation continuation) {
        super(2, continuation);
        this.onOffer = onOffer;
    }

    @Override
    public final Continuation create(Object event, Continuation continuation) {

        // A fresh instance is made per event, so concurrent invocations never share the event
        // field.
        SubscriptionOfferCollector collector = new SubscriptionOfferCollector(onOffer, continuation);
        collector.event = event;
        return collector;
    }

    @Override
    public final Object invoke(Object a, Object b) {

        UiEvent uiEvent = (UiEvent) a;
        Continuation continuation = (Continuation) b;
        return ((SubscriptionOfferCollector) create(uiEvent, continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    /**
     * Never suspends and always returns Unit.
     */
    @Override
    public final Object invokeSuspend(Object object) {

        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        CoroutineUtils.checkResult(object);

        if (event instanceof ShowSubscriptionOffer) onOffer.invoke(ColorValue.SUBSCRIPTION_OFFER);
        return UnitValue.INSTANCE;
    }
}
