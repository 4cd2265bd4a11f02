/*
 * Handles clicks on the two buttons of NoTitleDialog and picks its action by kind. Kind 0 only
 * dismisses the dialog; any other value dismisses it and then runs onConfirm if one is set.
 */
package dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class DialogButtonListener implements View.OnClickListener {

    public final int kind;
    public final NoTitleDialog owner;

    public DialogButtonListener(NoTitleDialog owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Dialog dialog = owner.dialog;
                // dialog is assigned in NoTitleDialog.show, so a click before that throws
                // UninitializedPropertyAccessException.
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                dialog.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Dialog dialog2 = owner.dialog;
                if (dialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                dialog2.dismiss();
                // Dismissal comes first, so onConfirm runs with the dialog already closed; a null
                // onConfirm just closes it.
                Function0 onConfirm = owner.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                break;
        }
    }

}
