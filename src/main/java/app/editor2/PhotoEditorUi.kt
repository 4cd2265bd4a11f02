package app.editor2

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoEditorView
import java.lang.ref.WeakReference

/**
 * Tells [actions] which of the edit layer's undo, redo and reset controls can act now: all of them while the
 * editor holds drawings, texts or emoji (or undone ones to redo), none on an empty layer.
 */
fun updateUndoRedo(photoEditor: PhotoEditor, actions: EditLayerActions) {
    val hasEdits = !photoEditor.isCacheEmpty
    actions.onEditControlsStateChanged.invoke(EditLayerControlsState(hasEdits, hasEdits, hasEdits))
}

/**
 * The edit layer: a transparent PhotoEditor surface of the photo's proportions ([width] x [height]) on which the
 * tool of [state] draws, writes or places emoji, and whose undo/redo/reset follow [state]'s last control. The editor
 * is kept in [photoEditorState] and its view in [state]'s bitmap delegate, so the drawing can be captured.
 */
@Composable
fun EditLayer(
    modifier: Modifier,
    width: Int,
    height: Int,
    state: EditLayerState,
    actions: EditLayerActions,
    photoEditorState: MutableState<PhotoEditor?> = remember { mutableStateOf(null) },
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            PhotoEditorView(context).apply {
                setBackgroundColor(Color.TRANSPARENT)
                source.setBackgroundColor(Color.TRANSPARENT)
                source.setImageBitmap(Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
                val editor = PhotoEditor.Builder(context, this).setPinchTextScalable(true).build()
                editor.setOnPhotoEditorListener(EditorViewListener(editor, actions))
                photoEditorState.value = editor
                state.bitmapDelegate.viewRef = WeakReference(this)
            }
        },
        update = { view -> view.isEnabled = state.enabled },
    )
    LaunchedEffect(state.tool, photoEditorState.value) {
        ApplyToolContinuation(state, photoEditorState, null).invokeSuspend(Unit)
    }
    LaunchedEffect(state.controlType) {
        UndoRedoContinuation(state, photoEditorState, actions, null).invokeSuspend(Unit)
    }
    LaunchedEffect(state.enabled) {
        if (!state.enabled) ClearHelperBoxContinuation(photoEditorState, null).invokeSuspend(Unit)
    }
}
