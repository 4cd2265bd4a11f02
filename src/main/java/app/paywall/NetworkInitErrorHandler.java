package app.paywall;

import android.content.Context;
import android.widget.Toast;

import j6.b0_2;

import kotlin.coroutines.Continuation;

import state.m3_2;

import app.ui.render.e0_2;

import qn.i_2;

import xn.n_2;

/**
 * Coroutine body that runs when the current state reports purchased. It shows a long toast from a
 * string resource, then calls onNavBack.
 */
public final class NetworkInitErrorHandler extends i_2 implements n_2 {

    public final Context context;
    public final xn.a_2 onNavBack;
    public final m3_2 viewState;

    public NetworkInitErrorHandler(Context context, xn.a_2 onNavBack, m3_2 viewState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.onNavBack = onNavBack;
        this.viewState = viewState;
    }

    public final Continuation create(Object value, Continuation continuation) {
        return new NetworkInitErrorHandler(this.context, this.onNavBack, this.viewState, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((NetworkInitErrorHandler) this.create((e0_2) scope, (Continuation) continuation)).invokeSuspend(kn.z_2.a);
    }

    public final Object invokeSuspend(Object result) {
        pn.a_2 suspended = pn.a_2.COROUTINE_SUSPENDED;
        b0_2.V0(result);
        if (((SubscriptionOfferViewState) this.viewState.getValue()).getPurchased()) {
            // The toast is requested before navigating back, so it is queued while the screen
            // still exists.
            Toast.makeText(this.context, 2132083011, Toast.LENGTH_LONG).show();
            this.onNavBack.invoke();
        }
        return kn.z_2.a;
    }
}
