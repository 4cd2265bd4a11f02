/*
 * Draws a filled circle of the given radius at the center of the draw area, then writes the
 * integer value over it as bold white text centered on that point.
 */
package app.aspectratio

import android.graphics.Paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Draws a filled circle with bold white text centered on the canvas.
 */
class CenteredTextDrawer(
    private val labelOffset: Dp,
    private val color: Color,
    private val value: Int,
    private val textSize: TextUnit,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val radiusPx = with(drawScope) { labelOffset.toPx() }
        val s = value.toString()
        val textSizePx = with(drawScope) { textSize.toPx() }
        drawScope.drawCircle(color, radius = radiusPx)
        val canvas = drawScope.drawContext.canvas.nativeCanvas
        val paint = androidx.compose.ui.graphics.Paint().asFrameworkPaint()
        // -1 is opaque white as an ARGB color int.
        paint.color = -1
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = textSizePx
        paint.isFakeBoldText = true
        // The baseline is shifted so the text's glyph box sits centered vertically: with ascent
        // -30 and descent 8, y becomes center + 11.
        canvas.drawText(
            s, drawScope.size.width / 2f,
            drawScope.size.height / 2f - (paint.ascent() + paint.descent()) / 2f, paint,
        )
    }
}
