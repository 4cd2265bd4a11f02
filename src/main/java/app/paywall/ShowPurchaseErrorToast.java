/*
 * A coroutine body that reads the current view state and, if its purchase error text is non-empty,
 * shows that text in a long toast. It never suspends, so each launch makes one check and finishes
 * with Unit. invoke builds a fresh instance through create with the same context and state holder
 * and runs it at once.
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

public final class ShowPurchaseErrorToast extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final State viewState;

    public ShowPurchaseErrorToast(Context context, State viewState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.viewState = viewState;
    }

    public final Continuation create(Object value, Continuation continuation) {
        return new ShowPurchaseErrorToast(this.context, this.viewState, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((ShowPurchaseErrorToast) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // purchaseError cannot be null here because the base constructor rejects null, so an empty
        // string is what means no error and shows nothing.
        if (((SubscriptionOfferViewState) this.viewState.getValue()).getPurchaseError().length() > 0) {
            // The state is read a second time, and the result parameter is reused to hold the
            // message passed to the toast.
            result = ((SubscriptionOfferViewState) this.viewState.getValue()).getPurchaseError();
            Toast.makeText(this.context, (CharSequence) result, Toast.LENGTH_LONG).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
