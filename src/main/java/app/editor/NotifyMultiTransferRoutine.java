package app.editor;

import j6.b0_2;

import java.util.List;

import kotlin.coroutines.Continuation;

import state.h1_2;

import misaro.StoreErrorState;

import kn.z_2;

import pn.a_2;

import qn.i_2;

import xn.n_2;

/**
 * Forwards the current styles to stylesForExperiment, but only while the captured state is in
 * MULTI transfer mode.
 */
public final class NotifyMultiTransferRoutine extends i_2 implements n_2 {
    public final ApplyStyleBottomState state;
    public final ApplyStyleBottomActions actions;
    public final h1_2 stylesValue;

    public NotifyMultiTransferRoutine(ApplyStyleBottomState applyStyleBottomState, ApplyStyleBottomActions applyStyleBottomActions, h1_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.state = applyStyleBottomState;
        this.actions = applyStyleBottomActions;
        this.stylesValue = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyMultiTransferRoutine(this.state, this.actions, this.stylesValue, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NotifyMultiTransferRoutine notifyMultiTransferRoutine = (NotifyMultiTransferRoutine) create(scope, (Continuation) continuation);
        z_2 unit = z_2.a;
        notifyMultiTransferRoutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        b0_2.V0(obj);
        // state is final and captured at creation, so a routine built under another mode never
        // fires here.
        if (this.state.transferMode == StoreErrorState.MULTI) {
            // Styles are read when the routine runs, not when it is created. A non-List value
            // fails the cast.
            this.actions.stylesForExperiment.invoke((List) this.stylesValue.getValue());
        }
        return z_2.a;
    }
}
