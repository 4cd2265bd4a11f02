/*
 * One TextWatcher serves two screens, chosen by kind. With 0 it enables the comments screen's send
 * control only while the field holds text. With 1 it copies every change into a PickTextFragment's
 * text result. The target is cast on each event, so its type must match kind, and any other kind
 * makes the watcher do nothing.
 */
package comments;

import android.text.Editable;
import android.text.TextWatcher;

import com.weldeto.laika.view.social.comments.CommentsFragment;
import com.weldeto.laika.view.transfer.fragments.edit.tools.text.PickTextFragment;
import com.weldeto.laika.view.transfer.fragments.edit.tools.text.TextResult;

import kotlin.jvm.internal.Intrinsics;

public final class TextChangeListener implements TextWatcher {
    /**
     * 0 means target is a CommentsFragment; 1 means it is a PickTextFragment.
     */
    public final int kind;
    public final Object target;

    public TextChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (this.kind == 1) {
            TextResult textResult = ((PickTextFragment) this.target).result;
            if (textResult == null) {
                // A null result throws an uninitialized-property error here, so the throw null
                // after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("textResult");
                throw null;
            }
            textResult.setText(String.valueOf(charSequence));
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (this.kind == 0) {
            // A null or empty Editable counts as no text and disables sending.
            if (editable != null && editable.length() != 0) {
                CommentsFragment fragment = (CommentsFragment) target;
                int id = CommentsFragment.DEFAULT_ID;
                fragment.setSendEnabled(true);
            } else {
                CommentsFragment fragment = (CommentsFragment) target;
                int id = CommentsFragment.DEFAULT_ID;
                fragment.setSendEnabled(false);
            }
        }
    }
}
