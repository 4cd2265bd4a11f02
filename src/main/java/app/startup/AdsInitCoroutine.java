/*
 * A suspend block run with two arguments. create makes a fresh instance bound to a new
 * continuation, carrying the same consent, context and listener, and invoke creates one and runs
 * its body at once. The body finishes without suspending: when the consent mode is NONE it shows a
 * notification built from the context and the listener, and otherwise it does nothing.
 */
package app.startup;

import android.content.Context;

import app.common.AppUtils;
import app.misaro.ConsentStatus;
import app.misaro.LoadingData;

import com.google.firebase.messaging.k_2;

import helpers.CoroutineUtils;

import kn.z_2;

import kotlin.coroutines.Continuation;

import state.h1_2;

import app.ui.render.e0_2;

import pn.a_2;

import qn.i_2;

import xn.n_2;

public final class AdsInitCoroutine extends i_2 implements n_2 {
    public final LoadingData consent;
    public final Context context;
    public final h1_2 listener;

    public AdsInitCoroutine(LoadingData consent, Context context, h1_2 listener, Continuation continuation) {
        super(2, continuation);
        this.consent = consent;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object resultObj, Object continuationObj) {
        return ((AdsInitCoroutine) create((e0_2) resultObj, (Continuation) continuationObj)).invokeSuspend(z_2.a);
    }

    @Override
    public final Continuation create(Object resultObj, Continuation continuationObj) {
        return new AdsInitCoroutine(consent, context, listener, continuationObj);
    }

    @Override
    public final Object invokeSuspend(Object resultUnit) {
        a_2 caller = a_2.COROUTINE_SUSPENDED;
        // The incoming result is checked before the body runs.
        CoroutineUtils.throwOnFailure(resultUnit);
        if (consent.mode == ConsentStatus.NONE) {
            AppUtils.showNotification(context, 2132083136, new k_2(listener, 7));
        }
        return z_2.a;
    }
}
