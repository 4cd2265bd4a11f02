/*
 * Clickable span that passes its link text to the ShowMoreTextView's hashTagListener when tapped.
 * It does nothing if no listener is set.
 */
package app.ui2;

import android.text.style.ClickableSpan;
import android.view.View;

import com.weldeto.laika.view.custom.ShowMoreTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextLinkSpan extends ClickableSpan {
    public final String linkText;
    public final ShowMoreTextView textView;

    public TextLinkSpan(ShowMoreTextView textView, String linkText) {
        this.textView = textView;
        this.linkText = linkText;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The listener is read at click time, so one set after the span was created is still used.
        Function1 valueCallback = this.textView.hashTagListener;
        if (valueCallback != null) {
            valueCallback.invoke(this.linkText);
        }
    }
}
