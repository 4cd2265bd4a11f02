package app.editor2;

import app.editor.RedoControl;
import app.editor.ResetControl;
import app.editor.UndoControl;

import results.CoroutineUtils;

import ja.burhanrashid52.photoeditor.PhotoEditor;

import core.Unit;

import kotlin.coroutines.Continuation;

import suspension.CoroutineSingletons;

import continuations.SuspendLambda;

import state.MutableState;

import functions.Function2;

/**
 * Applies the control in EditLayerState to the editor: undo, redo or reset. Any other control type
 * does nothing.
 */
public final class UndoRedoContinuation extends SuspendLambda implements Function2 {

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

        return ((UndoRedoContinuation)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        CoroutineUtils.throwOnFailure(result);

        EditLayerState editState = this.editState;
        // Undo is tested first, then redo, then reset. Exactly one branch runs at most.
        boolean isUndo = editState.controlType instanceof UndoControl;

        MutableState editorState = photoEditorState;

        if (isUndo) {
            PhotoEditor instance = (PhotoEditor) editorState.getValue();
            PhotoEditor photoEditorInstance = instance;
            // A null editor ignores the control.
            if (instance != null) photoEditorInstance.undo();

        } else if (editState.controlType instanceof  RedoControl) {
            PhotoEditor instance = (PhotoEditor) editorState.getValue();
            PhotoEditor photoEditorInstance = instance;
            if (instance != null) photoEditorInstance.redo();

        } else if (editState.controlType instanceof ResetControl) {

            PhotoEditor instance = (PhotoEditor) editorState.getValue();
            PhotoEditor photoEditorInstance = instance;
            if (instance != null) {
                // Only reset calls updateUndoRedo directly. It runs after clearAllViews, so the
                // refresh sees the emptied editor.
                photoEditorInstance.clearAllViews();
                PhotoEditorUiKt.updateUndoRedo(photoEditorInstance, this.actions);
            }
        }
        return Unit.INSTANCE;
    }
}
