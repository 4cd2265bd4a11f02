/*
 * Suspend lambda that, when run in a coroutine, calls the stored one-argument callback with an
 * empty string and completes without suspending. create makes a fresh instance with the same
 * callback for each continuation. invoke builds one such instance and runs it at once, always
 * returning Unit.
 */
package app.aspectratio;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class EmptyStringCallbackSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;

    public EmptyStringCallbackSuspend(Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.$callback = callback;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new EmptyStringCallbackSuspend(this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        EmptyStringCallbackSuspend lambda = (EmptyStringCallbackSuspend) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before the callback can run.
        ResultKt.throwOnFailure(result);
        this.$callback.invoke("");
        return Unit.INSTANCE;
    }
}
