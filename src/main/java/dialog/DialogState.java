/*
 * Holds a Dialog and an onDismiss callback, both null until assigned.
 */
package dialog;

import android.app.Dialog;

import kotlin.jvm.functions.Function0;

public final class DialogState {

    public Dialog dialog;

    public Function0 onDismiss;

    public DialogState(String text) {
    }
}
