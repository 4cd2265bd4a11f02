/*
 * Coroutine body that reads a boolean from a Compose MutableState and passes it to an optional
 * callback, finishing in a single step without ever suspending. create builds a fresh copy holding
 * the same callback and state for each new continuation, and invoke builds that copy and runs it
 * at once.
 */
package app.ui.scroll;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class StateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $state;
    public final Function1 $onChanged;

    public StateObserver(Function1 onChanged, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.$onChanged = onChanged;
        this.$state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateObserver(this.$onChanged, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException unless the first argument is a CoroutineScope; the scope
        // itself is not kept by the copy.
        return ((StateObserver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows first if the coroutine was resumed with a failure, so the callback does not run
        // in that case.
        ResultKt.throwOnFailure(obj);
        // Reports the current boolean state to the callback, if one is set.
        Function1 valueCallback = this.$onChanged;
        if (valueCallback != null) {
            // Reads the state's value at the moment the body runs; a non-Boolean value makes the
            // cast throw.
            valueCallback.invoke(((Boolean) this.$state.getValue()).booleanValue());
        }
        return Unit.INSTANCE;
    }
}
