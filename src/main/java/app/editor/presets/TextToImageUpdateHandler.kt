/*
 * Maps one edited value onto a copy of the text-to-image parameters and reports it through
 * onTextToImageChanged; kind 0 sets prompt, 1 negative prompt, 2 style preset, any other aspect
 * ratio.
 */
package app.editor.presets

import com.weldeto.laika.data.main.datasource.local.model.AspectRatio
import com.weldeto.laika.data.main.datasource.remote.dto.StylePresetDTO
import app.sd.SdScreenActions
import sd.TextToImageParams

class TextToImageUpdateHandler(
    val params: TextToImageParams,
    val updateCallback: SdScreenActions,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * invoke(Any?) calls this only for kinds 0 and 1, and kind 1 falls to else and sets
     * negativePrompt; here prompt is kind 0, while PresetUpdateHandler uses kind 1 for it.
     */
    fun invoke(value: String) {
        val newParams = when (kind) {
            0 -> params.copy(prompt = value)
            else -> params.copy(negativePrompt = value)
        }
        updateCallback.onTextToImageChanged(newParams)
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> invoke(value as String)
            1 -> invoke(value as String)
            2 -> updateCallback.onTextToImageChanged(params.copy(stylePreset = value as StylePresetDTO))
            else -> updateCallback.onTextToImageChanged(params.copy(aspectRatio = value as AspectRatio))
        }
    }
}
