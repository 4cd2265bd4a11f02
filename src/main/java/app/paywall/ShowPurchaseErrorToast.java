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
 * Coroutine body that shows the current purchase error as a long toast. It reads the state when it
 * runs, not when it is created.
 */
public final class ShowPurchaseErrorToast extends i_2 implements n_2 {

    public final Context context;
    public final m3_2 viewState;

    public ShowPurchaseErrorToast(Context context, m3_2 viewState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.viewState = viewState;
    }

    public final Continuation create(Object value, Continuation continuation) {
        return new ShowPurchaseErrorToast(this.context, this.viewState, continuation);
    }

    /**
     * Each invoke builds a fresh instance through create, so a run never reuses another run's
     * continuation.
     */
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowPurchaseErrorToast) this.create((e0_2) scope, (Continuation) continuation)).invokeSuspend(kn.z_2.a);
    }

    public final Object invokeSuspend(Object result) {
        pn.a_2 suspended = pn.a_2.COROUTINE_SUSPENDED;
        b0_2.V0(result);
        // An empty error shows nothing. The value is read twice, so a state change between the
        // reads shows the newer text.
        if (((SubscriptionOfferViewState) this.viewState.getValue()).getPurchaseError().length() > 0) {
            result = ((SubscriptionOfferViewState) this.viewState.getValue()).getPurchaseError();
            Toast.makeText(this.context, (CharSequence) result, Toast.LENGTH_LONG).show();
        }
        return kn.z_2.a;
    }
}
