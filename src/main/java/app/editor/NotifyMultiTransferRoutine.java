/*
 * A coroutine body that passes the current styles list to stylesForExperiment, but only when the
 * bottom state's transfer mode is MULTI. It captures the state, the actions and the MutableState
 * holding the list. The body has no suspension point, so it finishes within one invokeSuspend
 * call.
 */
package app.editor;

import kotlin.ResultKt;

import java.util.List;

import kotlin.coroutines.Continuation;

import androidx.compose.runtime.MutableState;

import app.misaro.StoreErrorState;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class NotifyMultiTransferRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApplyStyleBottomState state;
    public final ApplyStyleBottomActions actions;
    public final MutableState stylesValue;

    public NotifyMultiTransferRoutine(ApplyStyleBottomState applyStyleBottomState, ApplyStyleBottomActions applyStyleBottomActions, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.state = applyStyleBottomState;
        this.actions = applyStyleBottomActions;
        this.stylesValue = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance carrying the same three captured values is made for each run.
        return new NotifyMultiTransferRoutine(this.state, this.actions, this.stylesValue, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds that fresh instance for the given continuation, runs it at once and
        // returns Unit.
        NotifyMultiTransferRoutine notifyMultiTransferRoutine = (NotifyMultiTransferRoutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        notifyMultiTransferRoutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resume is rethrown here rather than ignored.
        ResultKt.throwOnFailure(obj);
        if (this.state.transferMode == StoreErrorState.MULTI) {
            // The list is read from stylesValue when the body runs, so it reflects the latest
            // value, not the value at creation.
            this.actions.stylesForExperiment.invoke((List) this.stylesValue.getValue());
        }
        return Unit.INSTANCE;
    }
}
