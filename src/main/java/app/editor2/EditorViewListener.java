/*
 * Passes PhotoEditor callbacks on to the edit layer controls. After a view is added or removed, it
 * writes a log entry and calls PhotoEditorUiKt.updateUndoRedo with the editor and actions it was
 * built with. The remaining callbacks take no action.
 */
package app.editor2;

import logging.AppLogger;

import logging.AppLogHolder;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.ViewType;

import java.util.Objects;

public final class EditorViewListener implements OnPhotoEditorListener {

    public final PhotoEditor photoEditor;
    public final EditLayerActions actions;

    public EditorViewListener(PhotoEditor photoEditor, EditLayerActions actions) {
        this.photoEditor = photoEditor;
        this.actions = actions;
    }

    /**
     * numberOfAddedViews is not read here.
     */
    public final void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
        Objects.toString(viewType);

        Object[] emptyArray = new Object[0];

        AppLogger logger = AppLogHolder.logger;

        logger.getClass();

        // The log call gets an empty argument array, so the view type is not part of the entry.
        AppLogger.log(emptyArray);

        // Runs after every add, so the controls are refreshed once for each added view.
        PhotoEditorUiKt.updateUndoRedo(this.photoEditor, this.actions);
    }

    public final void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {
        Objects.toString(viewType);

        Object[] emptyArray = new Object[0];

        AppLogger logger = AppLogHolder.logger;

        logger.getClass();

        AppLogger.log(emptyArray);

        PhotoEditorUiKt.updateUndoRedo(this.photoEditor, this.actions);
    }

    @Override
    public final void onEditTextChangeListener(android.view.View rootView, String text, int colorCode) {
    }

    @Override
    public final void onStartViewChangeListener(ViewType viewType) {
    }

    @Override
    public final void onStopViewChangeListener(ViewType viewType) {
    }

    @Override
    public final void onTouchSourceImage(android.view.MotionEvent event) {
    }
}
