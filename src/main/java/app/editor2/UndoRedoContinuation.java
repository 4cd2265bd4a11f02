/*
 * Coroutine body that carries out the EditControl in an EditLayerState on the PhotoEditor held in
 * a Compose state. ControlTypeB calls undo and ControlTypeC calls redo. ControlTypeD clears all
 * views and then refreshes the control flags through PhotoEditorUiKt.updateUndoRedo. Any other
 * control type does nothing, and each branch skips the editor call while the state holds no
 * editor.
 */
package app.editor2;

import app.editor.ControlTypeB;
import app.editor.ControlTypeC;
import app.editor.ControlTypeD;

import kotlin.ResultKt;

import ja.burhanrashid52.photoeditor.PhotoEditor;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

public final class UndoRedoContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EditLayerState editState;
    public final MutableState photoEditorState;
    public final EditLayerActions actions;

    public UndoRedoContinuation(EditLayerState editState, MutableState photoEditorState, EditLayerActions actions, Continuation continuation) {
        super(2, continuation);
        this.editState = editState;
        this.photoEditorState = photoEditorState;
        this.actions = actions;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Continuation continuation = completion;

        Continuation undoRedoContin = new UndoRedoContinuation(editState, photoEditorState, actions, continuation);

        return undoRedoContin;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        // Each invocation runs a fresh copy to completion; nothing suspends.
        return ((UndoRedoContinuation)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);

        EditLayerState editState = this.editState;
        // Only B, C and D are handled; other control types fall through to return Unit.
        boolean isUndo = editState.controlType instanceof ControlTypeB;

        MutableState editorState = photoEditorState;

        if (isUndo) {
            PhotoEditor instance = (PhotoEditor) editorState.getValue();
            PhotoEditor photoEditorInstance = instance;
            if (instance != null) photoEditorInstance.undo();

        } else if (editState.controlType instanceof  ControlTypeC) {
            PhotoEditor instance = (PhotoEditor) editorState.getValue();
            PhotoEditor photoEditorInstance = instance;
            if (instance != null) photoEditorInstance.redo();

        } else if (editState.controlType instanceof ControlTypeD) {

            PhotoEditor instance = (PhotoEditor) editorState.getValue();
            PhotoEditor photoEditorInstance = instance;
            if (instance != null) {
                photoEditorInstance.clearAllViews();
                // Only the clear branch calls updateUndoRedo here, after clearAllViews, so the
                // flags reflect the emptied editor.
                PhotoEditorUiKt.updateUndoRedo(photoEditorInstance, this.actions);
            }
        }
        return Unit.INSTANCE;
    }
}
