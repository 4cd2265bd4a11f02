/*
 * Applies the current EditLayerState tool to the PhotoEditor held in a Compose MutableState, as a
 * coroutine body with no suspension points. invoke builds a fresh instance via create and runs
 * invokeSuspend at once. The tool's runtime type picks the editor call: brush settings, added
 * text, added emoji or eraser. Any other tool, including null, turns brush drawing off. Every
 * editor call is skipped while the state holds no editor.
 */
package app.editor2;

import kotlin.ResultKt;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.TextStyleBuilder;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

public final class ApplyToolContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EditLayerState editState;
    public final MutableState photoEditorState;

    public ApplyToolContinuation(EditLayerState editState, MutableState photoEditorState, Continuation continuation) {
        super(2, continuation);
        this.editState = editState;
        this.photoEditorState = photoEditorState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ApplyToolContinuation(editState, photoEditorState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        // The first argument is ignored; the new instance copies this one's captured states and
        // takes the given continuation.
        return ((ApplyToolContinuation)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);

        EditLayerState editState = this.editState;
        // A null tool fails every instanceof test and ends in the last branch, which disables
        // brush drawing.
        boolean brushDrawingMode = editState.tool instanceof BrushTool;
        EditTool editTool = editState.tool;
        MutableState editorState = photoEditorState;

        if (brushDrawingMode) {
            PhotoEditor instance = (PhotoEditor) editorState.getValue();
            PhotoEditor photoEditorInstance = instance;
            if (instance != null) {
                // Drawing mode is switched on before the shape is set.
                photoEditorInstance.setBrushDrawingMode(true);
            }

            // Example: BrushTool(12f, c, 80) yields a shape of size 12 and opacity 80 in colour c.
            ShapeBuilder shape = new ShapeBuilder();

            BrushTool brushTool = (BrushTool) editTool;

            shape.withShapeOpacity(brushTool.opacity);
            shape.withShapeColor(brushTool.colorCode);
            shape.withShapeSize(brushTool.brushSize);

            // The editor is read from the state a second time instead of reusing the earlier
            // value.
            instance = (PhotoEditor) editorState.getValue();

            photoEditorInstance = instance;

            if (instance != null) {
                photoEditorInstance.setShape(shape);
            }

        } else if (editTool instanceof TextTool) {
            TextStyleBuilder textStyle = new TextStyleBuilder();

            // Only the colour is put into the style map; other text style keys are left unset.
            textStyle.getValues().put(TextStyleBuilder.TextStyle.COLOR, ((TextTool) editTool).color);

            PhotoEditor instance = (PhotoEditor) editorState.getValue();
            PhotoEditor photoEditorInstance = instance;
            if (instance != null) {
                photoEditorInstance.addText(((TextTool) editTool).text, textStyle);
            }

        } else if (editTool instanceof EmojiTool) {

            PhotoEditor instance = (PhotoEditor) editorState.getValue();
            PhotoEditor photoEditorInstance = instance;
            if (instance != null) {
                photoEditorInstance.addEmoji(((EmojiTool) editTool).emoji);
            }

        } else if (editTool instanceof EraserTool) {
            PhotoEditor instance = (PhotoEditor) editorState.getValue();

            PhotoEditor photoEditorInstance = instance;
            if (instance != null) {
                photoEditorInstance.brushEraser();
            }

        } else {

            PhotoEditor instance = (PhotoEditor) editorState.getValue();
            PhotoEditor photoEditorInstance = instance;
            if (instance != null) {
                photoEditorInstance.setBrushDrawingMode(false);
            }

        }
        return Unit.INSTANCE;
    }
}
