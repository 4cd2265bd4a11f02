package roundedbg

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Annotation
import android.text.Layout
import android.text.Spanned
import app.text.span.EndCapsBackgroundSpan
import app.text.span.SingleLineBackgroundSpan

/**
 * Draws a rounded background behind each part of a text marked with the annotation `rounded`: [drawable]
 * when the part fits on one line, otherwise [drawableLeft] / [drawableMid] / [drawableRight] for its first,
 * middle and last lines. The paddings widen the background around the text.
 */
class TextRoundedBgRenderer(
    private val horizontalPadding: Int,
    verticalPadding: Int,
    drawable: Drawable,
    drawableLeft: Drawable,
    drawableMid: Drawable,
    drawableRight: Drawable,
) {
    private val singleLine = SingleLineBackgroundSpan(horizontalPadding, verticalPadding, drawable)
    private val multiLine = EndCapsBackgroundSpan(horizontalPadding, verticalPadding, drawableLeft, drawableMid, drawableRight)

    /** Draws the backgrounds of [text]'s rounded parts, in [layout]'s coordinates. */
    fun draw(canvas: Canvas, text: Spanned, layout: Layout) {
        for (span in text.getSpans(0, text.length, Annotation::class.java)) {
            if (span.value != "rounded") continue
            val spanStart = text.getSpanStart(span)
            val spanEnd = text.getSpanEnd(span)
            val startLine = layout.getLineForOffset(spanStart)
            val endLine = layout.getLineForOffset(spanEnd)
            // The padding goes before the start and after the end in the paragraph's direction.
            val startX = (layout.getPrimaryHorizontal(spanStart) - layout.getParagraphDirection(startLine) * horizontalPadding).toInt()
            val endX = (layout.getPrimaryHorizontal(spanEnd) + layout.getParagraphDirection(endLine) * horizontalPadding).toInt()
            val renderer = if (startLine == endLine) singleLine else multiLine
            renderer.drawBackground(canvas, layout, startLine, endLine, startX, endX)
        }
    }
}
