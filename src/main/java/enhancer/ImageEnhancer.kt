package enhancer

import android.graphics.Bitmap
import app.upscale.ImageUpscaler

/**
 * The AI avatar's last step: the image upscaled by [scale] with the same HMS super-resolution upscaler as the share
 * screen's HD+ ([ImageUpscaler]).
 */
class ImageEnhancer(bitmap: Bitmap?, recycleSource: Boolean, scale: Float) :
    ImageUpscaler(bitmap, recycleSource, scale) {

    /** The enhanced bitmap; null without a bitmap or when the analyzer fails. */
    suspend fun enhance(): Bitmap? = process()
}
