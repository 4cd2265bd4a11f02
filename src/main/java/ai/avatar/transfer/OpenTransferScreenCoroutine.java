/*
 * Coroutine body that passes R.id.open_transfer_screen and the bundle to the value returned by
 * f_2.E for the fragment. It runs straight through without suspending and always finishes with
 * z_2.a. Any Exception from that call is printed and swallowed, so the coroutine still completes
 * normally.
 */
package ai.avatar.transfer;

import android.os.Bundle;

import com.weldeto.laika.R;
import com.weldeto.laika.view.avatar.transfer.AiAvatarTransferFragment;

import i5.t_2;

import j6.b0_2;

import java.util.concurrent.ExecutorService;

import kotlin.coroutines.Continuation;

import kn.z_2;

import n9.f_2;

import app.ui.render.e0_2;

import pn.a_2;

import qn.i_2;

import app.graphics.b_2;

import xn.n_2;

public final class OpenTransferScreenCoroutine extends i_2 implements n_2 {

    public final AiAvatarTransferFragment fragment;

    public final Bundle bundle;

    public OpenTransferScreenCoroutine(AiAvatarTransferFragment aiAvatarTransferFragment, Bundle bundle, Continuation continuation) {
        super(2, continuation);
        this.fragment = aiAvatarTransferFragment;
        this.bundle = bundle;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create builds a fresh instance carrying the same fragment and bundle, so each launch
        // gets its own continuation.
        return new OpenTransferScreenCoroutine(this.fragment, this.bundle, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke ignores what invokeSuspend returns and hands back z_2.a itself.
        OpenTransferScreenCoroutine coroutine = (OpenTransferScreenCoroutine) create((e0_2) obj, (Continuation) obj2);
        z_2 unit = z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        b0_2.V0(obj);
        ExecutorService executor = r9.e_2.f;
        h9.c_2.g();
        t_2 navController = f_2.E(this.fragment);
        Bundle bundle = this.bundle;
        b_2.l(navController, "<this>");
        // The catch covers every Exception, so a failure here leaves the caller unaware; only the
        // stack trace records it.
        try {
            navController.n(R.id.open_transfer_screen, bundle, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return z_2.a;
    }
}
