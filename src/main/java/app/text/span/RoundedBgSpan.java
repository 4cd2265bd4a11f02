/*
 * Base for text background spans. Subclasses implement drawBackground and use getBackgroundTop and
 * getBackgroundBottom to get a line's vertical extent, grown by verticalPadding and trimmed of the
 * layout's font padding and extra line spacing.
 */
package app.text.span;

import android.graphics.Canvas;
import android.text.Layout;

/**
 * Draws a padded background behind the text between two lines of a layout.
 */
public abstract class RoundedBgSpan {

    public final int horizontalPadding;
    public final int verticalPadding;

    public RoundedBgSpan(int horizontalPadding, int verticalPadding) {
        super();
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    public abstract void drawBackground(
            Canvas canvas,
            Layout layout,
            int startLine,
            int endLine,
            int startX,
            int endX
    );

    public final int getBackgroundTop(Layout layout, int line) {
        int top = layout.getLineTop(line);
        // Only the first line has the layout's top padding above it, so it is removed only there.
        if (line == 0) {
            top -= layout.getTopPadding();
        }
        return top - verticalPadding;
    }

    public final int getBackgroundBottom(Layout layout, int line) {
        int bottom = layout.getLineBottom(line);
        boolean isLastLine = line == layout.getLineCount() - 1;
        float spacingAdd = layout.getSpacingAdd();
        float spacingMultiplier = layout.getSpacingMultiplier();
        if ((spacingAdd != 0f || spacingMultiplier != 1f) && !isLastLine) {
            // Leave out the extra line spacing below the line
            float extra;
            // With a multiplier the extra space scales with the line: line height 30, add 0 and
            // multiplier 1.5 give 30 - 30 / 1.5 = 10; with multiplier 1, only spacingAdd is
            // removed.
            if (Float.compare(spacingMultiplier, 1f) != 0) {
                float lineHeight = layout.getLineTop(line + 1) - layout.getLineTop(line);
                extra = lineHeight - ((lineHeight - spacingAdd) / spacingMultiplier);
            }
            else {
                extra = spacingAdd;
            }
            bottom -= extra;
        }
        // The last line keeps its spacing but drops the layout's bottom padding.
        if (line == layout.getLineCount() - 1) {
            bottom -= layout.getBottomPadding();
        }
        return bottom + verticalPadding;
    }

}
