/*
 * Draws one drawable behind text on a single line, with its height set by the top and bottom
 * helpers of RoundedBgSpan.
 */
package app.text.span;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;

import kotlin.jvm.internal.Intrinsics;

/** Single lined text background. */
public final class SingleLineBackgroundSpan extends RoundedBgSpan {
    public SingleLineBackgroundSpan(
            int horizontalPadding,
            int verticalPadding,
            Drawable drawable
    ) {
        super(horizontalPadding, verticalPadding);

        Intrinsics.checkNotNullParameter(drawable, "drawable");

        this.drawable = drawable;
    }

    public final Drawable drawable;

    @Override
    public void drawBackground(
            Canvas canvas,
            Layout layout,
            int startLine,
            int endLine,
            int startX,
            int endX
    ) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        int top = getBackgroundTop(layout, startLine);
        // Only startLine sets the height; endLine does not change the drawn area.
        int bottom = getBackgroundBottom(layout, startLine);
        // Ordering the x values covers right-to-left text where endX is left of startX, so startX
        // 120 and endX 30 give bounds 30 to 120.
        int left = Math.min(startX, endX);
        int right = Math.max(startX, endX);
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
    }
}
