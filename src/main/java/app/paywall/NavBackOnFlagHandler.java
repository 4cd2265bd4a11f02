package app.paywall;

import j6.b0_2;

import kotlin.coroutines.Continuation;

import state.m3_2;

import app.ui.render.e0_2;

import qn.i_2;

import xn.n_2;

/**
 * Coroutine body that calls onNavBack when the current state has navBack set. This body never
 * resets the flag, so each rerun while the flag is true navigates again.
 */
public final class NavBackOnFlagHandler extends i_2 implements n_2 {

    public final xn.a_2 onNavBack;
    public final m3_2 viewState;

    public NavBackOnFlagHandler(xn.a_2 onNavBack, m3_2 viewState, Continuation continuation) {
        super(2, continuation);
        this.onNavBack = onNavBack;
        this.viewState = viewState;
    }

    public final Continuation create(Object value, Continuation continuation) {
        return new NavBackOnFlagHandler(this.onNavBack, this.viewState, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((NavBackOnFlagHandler) this.create((e0_2) scope, (Continuation) continuation)).invokeSuspend(kn.z_2.a);
    }

    public final Object invokeSuspend(Object result) {
        pn.a_2 suspended = pn.a_2.COROUTINE_SUSPENDED;
        b0_2.V0(result);
        if (((SubscriptionOfferViewState) this.viewState.getValue()).getNavBack()) {
            this.onNavBack.invoke();
        }
        return kn.z_2.a;
    }
}
