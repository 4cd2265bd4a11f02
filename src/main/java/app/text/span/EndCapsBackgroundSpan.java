/*
 * Draws a background behind text that spans several lines, using a left cap, a stretchable middle
 * and a right cap drawable. The first line runs from startX to the paragraph's trailing edge, and
 * each full middle line gets midDrawable across its whole width. The last line runs from the
 * leading edge to endX. horizontalPadding widens the outer edges, and the top and bottom helpers
 * of RoundedBgSpan set each line's height.
 */
package app.text.span;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;

import kotlin.jvm.internal.Intrinsics;

public final class EndCapsBackgroundSpan extends RoundedBgSpan {
    public EndCapsBackgroundSpan(
            int horizontalPadding,
            int verticalPadding,
            Drawable drawableLeft,
            Drawable drawableMid,
            Drawable drawableRight
    ) {
        super(horizontalPadding, verticalPadding);

        Intrinsics.checkNotNullParameter(drawableLeft, "drawableLeft");
        Intrinsics.checkNotNullParameter(drawableMid, "drawableMid");
        Intrinsics.checkNotNullParameter(drawableRight, "drawableRight");

        this.leftDrawable = drawableLeft;
        this.midDrawable = drawableMid;
        this.rightDrawable = drawableRight;
    }

    public final Drawable leftDrawable;
    public final Drawable midDrawable;
    public final Drawable rightDrawable;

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

        // A direction of -1 means right-to-left, so the first line's selection runs to the line's
        // left edge; otherwise it runs to the right edge.
        int paragraphDir = layout.getParagraphDirection(startLine);
        // Calculate boundaries of the selection
        int lineEgde = (int) (
                paragraphDir == -1
                ? layout.getLineLeft(startLine) - horizontalPadding
                : layout.getLineRight(startLine) + horizontalPadding);
        int lineBottom = getBackgroundBottom(layout, startLine);
        int lineTop = getBackgroundTop(layout, startLine);
        // Draw first line
        if (startX > lineEgde) {
            rightDrawable.setBounds(
                    lineEgde,
                    lineTop,
                    startX,
                    lineBottom);
            rightDrawable.draw(canvas);
        } else {
            leftDrawable.setBounds(
                    startX,
                    lineTop,
                    lineEgde,
                    lineBottom);
            leftDrawable.draw(canvas);
        }
        // Draw middle lines
        for (int line = startLine + 1; line < endLine; line++) {
            lineBottom = getBackgroundBottom(layout, line);
            lineTop = getBackgroundTop(layout, line);
            midDrawable.setBounds(
                    (int) layout.getLineLeft(line) - horizontalPadding,
                    lineTop,
                    (int) layout.getLineRight(line) + horizontalPadding,
                    lineBottom);
            midDrawable.draw(canvas);
        }
        // Draw last line
        lineEgde = (int) (
                paragraphDir == -1
                ? layout.getLineRight(endLine) + horizontalPadding
                : layout.getLineLeft(endLine) - horizontalPadding);
        lineBottom = getBackgroundBottom(layout, endLine);
        lineTop = getBackgroundTop(layout, endLine);
        // In right-to-left text the edge lies right of endX and leftDrawable spans endX to the
        // edge; otherwise rightDrawable spans the edge to endX. When endLine equals startLine,
        // this draws on the same line as the first-line block.
        if (lineEgde > endX) {
            leftDrawable.setBounds(
                    endX,
                    lineTop,
                    lineEgde,
                    lineBottom);
            leftDrawable.draw(canvas);
        } else {
            rightDrawable.setBounds(
                    lineEgde,
                    lineTop,
                    endX,
                    lineBottom);
            rightDrawable.draw(canvas);
        }
    }
}
