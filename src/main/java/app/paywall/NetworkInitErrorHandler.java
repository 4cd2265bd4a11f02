/*
 * A coroutine body that checks the current view state once and, when it reports a completed
 * purchase, shows a long toast and then calls onNavBack. It never suspends and finishes with Unit.
 * invoke builds a fresh instance through create, bound to the given continuation, and runs it
 * straight away, as the other state handlers do.
 */
package app.paywall;

import android.content.Context;
import android.widget.Toast;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class NetworkInitErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final kotlin.jvm.functions.Function0 onNavBack;
    public final State viewState;

    public NetworkInitErrorHandler(Context context, kotlin.jvm.functions.Function0 onNavBack, State viewState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.onNavBack = onNavBack;
        this.viewState = viewState;
    }

    public final Continuation create(Object value, Continuation continuation) {
        return new NetworkInitErrorHandler(this.context, this.onNavBack, this.viewState, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((NetworkInitErrorHandler) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The condition is the purchased flag only. The networkInitError field of
        // StyledOfferViewState is not visible through the base type used here.
        if (((SubscriptionOfferViewState) this.viewState.getValue()).getPurchased()) {
            // The integer goes to the Toast.makeText(Context, int, int) overload, so it is read as
            // a string resource id. The toast is queued before navigating back, and an id missing
            // from the resources would throw.
            Toast.makeText(this.context, 2132083011, Toast.LENGTH_LONG).show();
            this.onNavBack.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
