/*
 * Shows a full-screen loading dialog with an animation and keeps it in dialog so that dismiss can
 * close it later. cancelable is read only when show runs, so it must be set before that.
 * Cancellation is routed to ClickHandler.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.weldeto.laika.R;
import com.weldeto.laika.databinding.DialogLoadingBinding;

import androidx.core.content.ContextCompat;

import listeners.ClickHandler;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class LoadingDialog {

    public boolean cancelable;

    public Dialog dialog;

    public Function0 onCancel;

    /**
     * Does nothing if show has not run. After several calls to show, only the most recent dialog
     * is closed.
     */
    public void dismiss() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    public void show(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        binding.animationView.setAnimation("lottie/loading_simple.json");

        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            window.addFlags(Integer.MIN_VALUE);
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setNavigationBarColor(context.getColor(R.color.black));
        }
        Window window3 = dialog.getWindow();
        if (window3 != null) {
            window3.setStatusBarColor(context.getColor(R.color.col_second));
        }
        Window window4 = dialog.getWindow();
        if (window4 != null) {
            window4.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.non_transparent_dark_white)));
        }
        Window window5 = dialog.getWindow();
        if (window5 != null) {
            // -1 is MATCH_PARENT, so the dialog fills the screen in both directions.
            window5.setLayout(-1, -1);
        }
        dialog.setCancelable(this.cancelable);
        // Outside touches never cancel the dialog; only the back press can, and only when
        // cancelable is true.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new ClickHandler(this, 1));

        this.dialog = dialog;
        dialog.show();
    }
}
