/*
 * Broadcasts the login event after a successful authorization. AuthorizeCoroutine launches it in a
 * scope built on the main dispatcher, so KDispatcher.call runs there rather than on the IO thread
 * that did the authorization.
 */
package app.home;

import com.rasalexman.kdispatcher.KDispatcher;

import kotlin.ResultKt;

import java.util.HashMap;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

/**
 * This body never suspends. It passes "EVENT_ON_LOGIN" to KDispatcher.call and finishes.
 */
public final class LoginEventCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Ignores value; every copy is created with arity 2, the same arity AuthorizeCoroutine
        // passes to the constructor.
        return new LoginEventCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoginEventCoroutine coroutine = (LoginEventCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once and returns Unit, whatever invokeSuspend returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        HashMap callbacks = KDispatcher.subscribers;
        KDispatcher.call("EVENT_ON_LOGIN");
        return Unit.INSTANCE;
    }

    public LoginEventCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
