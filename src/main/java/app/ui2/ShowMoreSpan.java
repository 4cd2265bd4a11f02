/*
 * Clickable span for a ShowMoreTextView that either expands or collapses its text, chosen by type.
 * Expanding lifts the line limit, restores fullText, marks the shared expandState as not collapsed
 * and calls appendShowMoreLink. Collapsing sets the limit back to showingLine and registers a
 * global layout listener on the view. Both types draw without an underline.
 */
package app.ui2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import com.weldeto.laika.view.custom.ShowMoreTextView;

import kotlin.jvm.internal.Intrinsics;
import listeners.LayoutListener;

public final class ShowMoreSpan extends ClickableSpan {
    // 0 expands the text, any other value collapses it again
    public final int type;
    public final ShowMoreTextView textView;

    public ShowMoreSpan(ShowMoreTextView textView, int i) {
        this.type = i;
        this.textView = textView;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(ds, "ds");
                // Only the underline is switched off here. super is not called, so ClickableSpan's
                // default link coloring is not applied either.
                ds.setUnderlineText(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(ds, "ds");
                ds.setUnderlineText(false);
                return;
        }
    }

    @Override
    public final void onClick(View widget) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(widget, "widget");
                this.textView.setMaxLines(Integer.MAX_VALUE);
                ShowMoreTextView showMoreTextView = this.textView;
                // The full text is set first, and collapsed is cleared before appendShowMoreLink
                // runs on that text.
                showMoreTextView.setText(showMoreTextView.fullText);
                this.textView.expandState.collapsed = false;
                this.textView.appendShowMoreLink();
                Log.d(ShowMoreTextView.TAG, "Item clicked: " + ((Object) this.textView.fullText));
                return;
            default:
                Intrinsics.checkNotNullParameter(widget, "widget");
                ShowMoreTextView showMoreTextView2 = this.textView;
                // This branch changes only the max line count; it leaves the text and the
                // collapsed flag as they are. The listener added next runs on a later layout pass.
                showMoreTextView2.setMaxLines(showMoreTextView2.showingLine);
                this.textView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this.textView, 4));
                Log.d(ShowMoreTextView.TAG, "Item clicked: ");
                return;
        }
    }
}
