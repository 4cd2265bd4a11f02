/*
 * Coroutine body that recomputes an opacity value from LayersState and a Boolean toggle state,
 * then writes it into a MutableFloatState. Outside APPLY_STYLE mode the value is the state's
 * saturation. In APPLY_STYLE mode it is the saturation when the toggle is false and 0 when it is
 * true. invoke runs a fresh instance to completion with no suspension.
 */
package app.editor2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.misaro.EditStyle;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

public final class OpacityContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableFloatState opacityState;
    public final MutableState photoEditorState;
    public final LayersState editState;

    public OpacityContinuation(LayersState editState, MutableState photoEditorState, MutableFloatState opacityState, Continuation continuation) {
        super(2, continuation);
        this.editState = editState;
        this.photoEditorState = photoEditorState;
        this.opacityState = opacityState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Continuation continuation = completion;

        Continuation opacityContin = new OpacityContinuation(editState, photoEditorState, opacityState, continuation);

        return opacityContin;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        return ((OpacityContinuation)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);

        LayersState editState = this.editState;

        // opacityState receives the result through setFloatValue.
        // photoEditorState must hold a Boolean here.
        float opacity;
        MutableState toggleState = photoEditorState;

        // Example: a saturation of 0.7 gives 0.7 in any mode other than APPLY_STYLE.
        if (editState.screenMode != EditStyle.APPLY_STYLE) opacity = editState.saturation;

        else {
            // In APPLY_STYLE, a true toggle gives 0.0f and a false one keeps 0.7. A null value
            // would throw on unboxing.
            if (!((Boolean) toggleState.getValue()).booleanValue()) opacity = editState.saturation;

            else opacity = 0.0f;
        }

        opacityState.setFloatValue(opacity);

        return Unit.INSTANCE;
    }
}
