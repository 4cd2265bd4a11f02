package app.home;

import callbacks.CallbackRegistry;

import j6.b0_2;

import java.util.LinkedHashMap;

import kn.z_2;

import kotlin.coroutines.Continuation;

import app.ui.render.e0_2;

import xn.n_2;

/**
 * This body never suspends. It passes "EVENT_ON_LOGIN" to qg.d_2.s and finishes.
 */
public final class LoginEventCoroutine extends qn.i_2 implements n_2 {
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoginEventCoroutine(2, continuation);
    }

    /**
     * Builds a new instance for each call, runs it at once and returns Unit.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoginEventCoroutine coroutine = (LoginEventCoroutine) create((e0_2) scope, (Continuation) continuation);
        z_2 unit = z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        pn.a_2 suspended = pn.a_2.COROUTINE_SUSPENDED;
        b0_2.V0(result);
        LinkedHashMap callbacks = CallbackRegistry.callbacks;
        qg.d_2.s("EVENT_ON_LOGIN");
        return z_2.a;
    }

    public LoginEventCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
