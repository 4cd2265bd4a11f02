/*
 * Coroutine body run once for each UiEvent. create stores the event in a fresh copy that shares
 * onOffer, and invoke runs that copy straight away. invokeSuspend never suspends, so onOffer runs
 * on the caller's thread before invoke returns.
 */
package app.imageselect;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.base.UiEvent;

/**
 * Handles UI events. Only ShowSubscriptionOffer triggers onOffer, with
 * MainScreenNavAction.SUBSCRIPTION_OFFER, and every other event is ignored.
 */
public final class SubscriptionOfferCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1<MainScreenNavAction, Unit> onOffer;
    /**
     * Set only through create. An instance built by the constructor alone keeps null here and does
     * nothing when run, because instanceof is false for null.
     */
    public Object event;

    public SubscriptionOfferCollector(Function1<MainScreenNavAction, Unit> onOffer, Continuation continuation) {
        super(2, continuation);
        this.onOffer = onOffer;
    }

    @Override
    public final Continuation create(Object event, Continuation continuation) {

        SubscriptionOfferCollector collector = new SubscriptionOfferCollector(onOffer, continuation);
        collector.event = event;
        return collector;
    }

    @Override
    public final Object invoke(Object a, Object b) {

        UiEvent uiEvent = (UiEvent) a;
        Continuation continuation = (Continuation) b;
        // The cast requires the first argument to be a UiEvent; anything else throws before the
        // event is looked at.
        return ((SubscriptionOfferCollector) create(uiEvent, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure.
        ResultKt.throwOnFailure(object);

        if (event instanceof ShowSubscriptionOffer) onOffer.invoke(MainScreenNavAction.SUBSCRIPTION_OFFER);
        return Unit.INSTANCE;
    }
}
