package app.style

import android.graphics.Bitmap

/**
 * An on-device style-transfer network, loaded by [StyleModelLoader]: it paints [content] (already at the model's
 * input size) in the look of the given style images; several styles are mixed into one result.
 */
interface StyleModel {
    /** The model's file name (`style_{low|high}_{ratio}`). */
    val name: String

    fun run(content: Bitmap, styles: List<Bitmap>): Bitmap

    fun close()
}
