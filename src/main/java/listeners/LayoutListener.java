package listeners;

import android.text.Layout;
import android.view.ViewTreeObserver;

import com.weldeto.laika.view.custom.ShowMoreTextView;

/**
 * A one-shot layout listener; kind picks the work. Kind 4 runs after a ShowMoreTextView is laid out
 * collapsed: when its text takes more lines than the view shows, the text is cut at the end of the
 * last shown line, leaving room for the ellipsis and the "show more" link, which is then appended.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ShowMoreTextView textView;
    public final int kind;

    public LayoutListener(ShowMoreTextView textView, int kind) {
        this.textView = textView;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        Layout layout = textView.getLayout();
        int lines = textView.showingLine;
        if (layout == null || textView.getLineCount() <= lines) {
            return;
        }
        CharSequence text = textView.getText();
        int end = layout.getLineEnd(lines - 1);
        int room = textView.getEllipsis().length() + textView.getMoreText().length();
        int cut = Math.max(0, end - room);
        textView.setText(text.subSequence(0, cut));
        textView.appendShowMoreLink();
    }
}
