/*
 * Text view that paints rounded backgrounds from the renderer behind spanned text, then lets the
 * superclass draw the text on top.
 */
package com.weldeto.laika.view.custom.round

import android.content.Context
import android.graphics.Canvas
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.text.span.TextRoundedBgAttributes
import roundedbg.TextRoundedBgRenderer

class RoundedBgTextView @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet
) : AppCompatTextView(ctx, set, android.R.attr.textViewStyle) {

    val bgRenderer: TextRoundedBgRenderer

    init {
        // The padding and the four drawables come from the attribute set.
        val a = TextRoundedBgAttributes(ctx, set)
        bgRenderer = TextRoundedBgRenderer(
            a.horizontalPadding, a.verticalPadding,
            a.startDrawable, a.middleDrawable, a.endDrawable, a.extraDrawable
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Plain strings, or a view not yet laid out, get no backgrounds.
        if (text is Spanned && layout != null) {
            val paddingLeft = totalPaddingLeft.toFloat()
            val paddingTop = totalPaddingTop.toFloat()
            val save = canvas.save()
            // Shifting to the text area makes the layout's coordinates match where the text is
            // drawn.
            canvas.translate(paddingLeft, paddingTop)
            try {
                bgRenderer.draw(canvas, getText() as Spanned, layout)
            } finally {
                // The canvas is restored even if the renderer throws.
                canvas.restoreToCount(save)
            }
        }
        super.onDraw(canvas)
    }

}
