/*
 * When a dialog is dismissed, calls o on the wrapped RecoverPasswordActivity with -1 and an empty
 * Intent, whichever dialog it was.
 */
package app.auth.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.firebase.ui.auth.ui.email.RecoverPasswordActivity;

public final class RecoverPasswordDismissListener implements DialogInterface.OnDismissListener {
    public final RecoverPasswordActivity activity;

    public RecoverPasswordDismissListener(RecoverPasswordActivity recoverPasswordActivity) {
        this.activity = recoverPasswordActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = RecoverPasswordActivity.j;
        this.activity.o(-1, new Intent());
    }
}
