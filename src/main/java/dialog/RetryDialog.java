/*
 * Shows a dialog with no title and a retry button whose clicks go to RetryHandler, while
 * cancellation goes to ClickHandler. The cancelable flag given to the constructor decides, for the
 * object's whole life, whether the back press and outside touches can cancel it.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.weldeto.laika.databinding.DialogRetryBinding;

import listeners.ClickHandler;
import listeners.RetryHandler;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class RetryDialog {

    public final boolean cancelable;


    public Dialog dialog;

    public Function0 onRetry;

    public RetryDialog(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public final void show(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        DialogRetryBinding binding = DialogRetryBinding.inflate(LayoutInflater.from(context));
        binding.retryBtn.setOnClickListener(new RetryHandler(this, 10));

        Dialog dialog = new Dialog(context);
        Window window = dialog.getWindow();
        if (window != null) {
            // FEATURE_NO_TITLE
            window.requestFeature(1);
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            // 0 is fully transparent, so only the layout's own drawing shows.
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }

        // setContentView comes after requestFeature, the order Android requires for window
        // features.
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(this.cancelable);
        dialog.setCanceledOnTouchOutside(this.cancelable);
        // Only the back press or an outside touch cancels here, and neither can when cancelable is
        // false; dismiss does not trigger this listener.
        dialog.setOnCancelListener(new ClickHandler(this, 2));

        this.dialog = dialog;
        dialog.show();
    }
}
