package listeners;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.service.NavigationDispatcher;
import dialog.RetryDialog;

import kotlin.jvm.functions.Function0;

/**
 * A click listener; kind picks the work. Kind 10, the retry button of a retry dialog, closes the
 * dialog and runs its onRetry.
 */
public final class RetryHandler implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public RetryHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 10) {
            RetryDialog retryDialog = (RetryDialog) owner;
            Dialog dialog = retryDialog.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            Function0 onRetry = retryDialog.onRetry;
            if (onRetry != null) {
                onRetry.invoke();
            }
        }
        // Kind 11, the close button of an achievement's detail, leaves the detail.
        if (kind == 11) {
            NavigationDispatcher.navigateBack((Fragment) owner);
        }
    }
}
