package dialog;

import android.app.Dialog;

import xn.a_2;

/**
 * Holds a dialog and its dismiss callback. The constructor ignores text.
 */
public final class DialogState {

    public Dialog dialog;

    public a_2 onDismiss;

    public DialogState(String text) {
    }
}
