package sd

import android.graphics.Bitmap
import com.weldeto.laika.data.main.datasource.remote.dto.StylePresetDTO

/**
 * The image-to-image request as the SD screen edits it: the picked image, how strongly it shapes the result,
 * prompt, negative prompt and style preset. It is valid with a preset, an image and a non-empty prompt.
 */
data class ImageToImageParams(
    val originalImage: Bitmap?,
    val imageStrength: Double,
    val prompt: String,
    val negativePrompt: String,
    val stylePreset: StylePresetDTO?,
) {
    fun isValid(): Boolean = stylePreset != null && originalImage != null && prompt.isNotEmpty()
}
