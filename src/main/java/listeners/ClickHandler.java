package listeners;

import android.content.DialogInterface;

import dialog.LoadingDialog;

import kotlin.jvm.functions.Function0;

/**
 * The cancel listener of the app's dialogs; kind picks the dialog. Kind 1: a cancelled loading
 * dialog runs its onCancel. Kind 2: a cancelled retry dialog only closes, no retry.
 */
public final class ClickHandler implements DialogInterface.OnCancelListener {
    public final Object owner;
    public final int kind;

    public ClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (kind == 1) {
            Function0 onCancel = ((LoadingDialog) owner).onCancel;
            if (onCancel != null) {
                onCancel.invoke();
            }
        }
    }
}
