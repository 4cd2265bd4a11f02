/*
 * Suspend lambda that copies an offer from a captured list into two Compose MutableState holders
 * when it runs in a coroutine. create gives each continuation a fresh instance with the same list
 * and states. invoke builds one and runs it at once without suspending. When the list has
 * elements, its first one is written to the primary state and then to the secondary state; an
 * empty list leaves both states holding their previous values.
 */
package app.billing.ui;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.weldeto.laika.data.billing.SubscriptionOffer;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

public final class SubscriptionOfferUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $offers;
    public final MutableState $primaryOffer$delegate;
    public final MutableState $secondaryOffer$delegate;

    public SubscriptionOfferUpdater(List offers, MutableState primaryOffer, MutableState secondaryOffer, Continuation continuation) {
        super(2, continuation);
        this.$offers = offers;
        this.$primaryOffer$delegate = primaryOffer;
        this.$secondaryOffer$delegate = secondaryOffer;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        MutableState primaryOffer = this.$primaryOffer$delegate;
        MutableState secondaryOffer = this.$secondaryOffer$delegate;
        return new SubscriptionOfferUpdater(this.$offers, primaryOffer, secondaryOffer, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        SubscriptionOfferUpdater updater = (SubscriptionOfferUpdater) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any state is written.
        ResultKt.throwOnFailure(result);
        List offers = this.$offers;
        // This emptiness check must stay ahead of the first() calls, which throw
        // NoSuchElementException on an empty list.
        if (!((Collection) offers).isEmpty()) {
            SubscriptionOffer primary = (SubscriptionOffer) CollectionsKt.first(offers);
            this.$primaryOffer$delegate.setValue(primary);
            SubscriptionOffer secondary = (SubscriptionOffer) CollectionsKt.first(offers);
            this.$secondaryOffer$delegate.setValue(secondary);
        }
        return Unit.INSTANCE;
    }
}
