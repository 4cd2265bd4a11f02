/*
 * Coroutine body that tidies the PhotoEditor held in a Compose state. It calls clearHelperBox and
 * then turns brush drawing mode off. invoke creates a fresh instance and runs it immediately,
 * since there is no suspension point.
 */
package app.editor2;

import ja.burhanrashid52.photoeditor.PhotoEditor;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ClearHelperBoxContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState photoEditorState;

    public ClearHelperBoxContinuation(MutableState photoEditorState, Continuation continuation) {
        super(2, continuation);
        this.photoEditorState = photoEditorState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearHelperBoxContinuation(photoEditorState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        return ((ClearHelperBoxContinuation)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed resume result is rethrown before the editor is touched.
        ResultKt.throwOnFailure(result);

        PhotoEditor instance = (PhotoEditor) this.photoEditorState.getValue();

        // Nothing happens while the state holds no editor.
        if (instance != null) {
            PhotoEditor editor = instance;
            editor.clearHelperBox();
            editor.setBrushDrawingMode(false);

        }

        return Unit.INSTANCE;
    }
}
