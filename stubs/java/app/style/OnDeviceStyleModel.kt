package app.style

import android.content.Context
import android.graphics.Bitmap
import kotlin.math.max
import kotlin.math.sqrt

/**
 * Stand-in for the on-device style-transfer network (the TFLite `style_{low|high}_*` models), which can't run on
 * the JVM. It computes a plain colour transfer instead: each channel of the content is moved to the mean and spread
 * of the style images' channel (the styles' statistics averaged when several are mixed). The spread keeps at least
 * a third of the content's own contrast, so the picture stays readable under a flat style image.
 */
class OnDeviceStyleModel(
    @Suppress("UNUSED_PARAMETER") context: Context,
    override val name: String,
    val inputWidth: Int,
    val inputHeight: Int,
    val gpu: Boolean,
) : StyleModel {

    private var closed = false

    override fun run(content: Bitmap, styles: List<Bitmap>): Bitmap {
        check(!closed) { "model $name is closed" }
        require(styles.isNotEmpty()) { "no style image" }
        val w = content.width
        val h = content.height
        val pixels = IntArray(w * h)
        content.getPixels(pixels, 0, w, 0, 0, w, h)
        val source = stats(pixels)
        val target = DoubleArray(6)
        for (style in styles) {
            val sp = IntArray(style.width * style.height)
            style.getPixels(sp, 0, style.width, 0, 0, style.width, style.height)
            stats(sp).forEachIndexed { i, v -> target[i] += v / styles.size }
        }
        val scale = DoubleArray(3) { c ->
            val sd = source[3 + c]
            if (sd < 1e-6) 1.0 else max(target[3 + c] / sd, MIN_CONTRAST)
        }
        for (i in pixels.indices) {
            val p = pixels[i]
            var out = p and 0xff000000.toInt()
            for (c in 0..2) {
                val shift = 16 - 8 * c
                val v = (p shr shift) and 0xff
                val t = ((v - source[c]) * scale[c] + target[c]).toInt().coerceIn(0, 255)
                out = out or (t shl shift)
            }
            pixels[i] = out
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }

    override fun close() {
        closed = true
    }

    /** mean r, g, b, then standard deviation r, g, b */
    private fun stats(pixels: IntArray): DoubleArray {
        val sum = DoubleArray(3)
        val sq = DoubleArray(3)
        for (p in pixels) for (c in 0..2) {
            val v = ((p shr (16 - 8 * c)) and 0xff).toDouble()
            sum[c] += v
            sq[c] += v * v
        }
        val n = max(pixels.size, 1).toDouble()
        return DoubleArray(6) { i ->
            val c = i % 3
            val mean = sum[c] / n
            if (i < 3) mean else sqrt(max(sq[c] / n - mean * mean, 0.0))
        }
    }

    private companion object {
        const val MIN_CONTRAST = 1.0 / 3
    }
}
