/*
 * Builds a two-button confirmation dialog with no title around message. leftText and rightText are
 * read only in show, so they must be set before it; a null value keeps the layout's default label.
 * The left button only closes the dialog, and the right one closes it and runs onConfirm. Both act
 * through DialogButtonListener, which reads back this object's dialog.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.weldeto.laika.databinding.DialogNoTitleBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class NoTitleDialog {
    public Dialog dialog;

    public Function0 onConfirm;

    public final String message;

    public String leftText;

    public String rightText;

    public NoTitleDialog(String message) {
        this.message = message;
    }

    public final void show(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        DialogNoTitleBinding dialogNoTitleBinding = DialogNoTitleBinding.inflate(LayoutInflater.from(context));
        dialogNoTitleBinding.descriptionTv.setText(this.message);
        dialogNoTitleBinding.leftBtnLayout.setOnClickListener(new DialogButtonListener(this, 0));
        dialogNoTitleBinding.rightBtnLayout.setOnClickListener(new DialogButtonListener(this, 1));

        String str = this.leftText;
        if (str != null) {
            dialogNoTitleBinding.leftBtnTv.setText(str);
        }
        String str2 = this.rightText;
        if (str2 != null) {
            dialogNoTitleBinding.rightBtnTv.setText(str2);
        }

        Dialog dialog = new Dialog(context);
        Window window = dialog.getWindow();
        if (window != null) {
            // FEATURE_NO_TITLE
            window.requestFeature(1);
        }

        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.setContentView(dialogNoTitleBinding.getRoot());
        // Neither the back press nor an outside touch closes the dialog, so a button tap is the
        // only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // Assigned after show; the button listeners read it only on click, by which time it is
        // set.
        this.dialog = dialog;
    }
}
