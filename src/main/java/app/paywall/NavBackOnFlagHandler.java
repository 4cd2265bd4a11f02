/*
 * A coroutine body that reads the current SubscriptionOfferViewState once and calls onNavBack when
 * its navBack flag is set. It never suspends, so each launch makes one check and finishes with
 * Unit. invoke uses create to build a fresh instance with the same callback and state holder,
 * bound to the given continuation, and runs it at once, so the same lambda can be launched many
 * times.
 */
package app.paywall;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class NavBackOnFlagHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final kotlin.jvm.functions.Function0 onNavBack;
    public final State viewState;

    public NavBackOnFlagHandler(kotlin.jvm.functions.Function0 onNavBack, State viewState, Continuation continuation) {
        super(2, continuation);
        this.onNavBack = onNavBack;
        this.viewState = viewState;
    }

    public final Continuation create(Object value, Continuation continuation) {
        return new NavBackOnFlagHandler(this.onNavBack, this.viewState, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((NavBackOnFlagHandler) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was started with a failed result, so the flag is only checked
        // on a normal start.
        ResultKt.throwOnFailure(result);
        // The State is assumed to hold a SubscriptionOfferViewState; any other value makes this
        // cast throw ClassCastException.
        if (((SubscriptionOfferViewState) this.viewState.getValue()).getNavBack()) {
            this.onNavBack.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
