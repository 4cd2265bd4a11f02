package app.ui.scroll;

import coroutineutil.CoroutineUtils;

import base.Unit;

import kotlin.coroutines.Continuation;

import state.MutableState;

import app.ui.render.CoroutineScopeLike;

import coroutineintrinsics.CoroutineSingletons;

import coroutineimpl.SuspendLambda;

import functions.SuspendFunction2;
import functions.ValueCallback;

/**
 * Two-argument suspend lambda, with the 2 matching SuspendFunction2. Each run pushes the current
 * boolean state to onChanged once and never suspends.
 */
public final class StateObserver extends SuspendLambda implements SuspendFunction2 {
    public final MutableState $state;
    public final ValueCallback $onChanged;

    public StateObserver(ValueCallback onChanged, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.$onChanged = onChanged;
        this.$state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance bound to the given continuation.
        return new StateObserver(this.$onChanged, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateObserver) create((CoroutineScopeLike) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On a failed resume this rethrows before the state is read.
        CoroutineUtils.throwOnFailure(obj);
        // Reports the current boolean state to the callback, if one is set.
        ValueCallback valueCallback = this.$onChanged;
        if (valueCallback != null) {
            valueCallback.invoke(((Boolean) this.$state.getValue()).booleanValue());
        }
        return Unit.INSTANCE;
    }
}
