package sd

import com.weldeto.laika.data.main.datasource.local.model.AspectRatio
import com.weldeto.laika.data.main.datasource.remote.dto.StylePresetDTO

/**
 * The text-to-image request as the SD screen edits it: prompt, negative prompt, style preset and ratio. It is valid
 * (the screen lets it be sent) with a preset and a non-empty prompt; the negative prompt may be empty.
 */
data class TextToImageParams(
    val prompt: String,
    val negativePrompt: String,
    val stylePreset: StylePresetDTO?,
    val aspectRatio: AspectRatio,
) {
    fun isValid(): Boolean = stylePreset != null && prompt.isNotEmpty()
}
