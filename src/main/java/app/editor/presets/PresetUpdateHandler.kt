/*
 * Maps one edited value onto a copy of the image-to-image parameters and reports it through
 * onImageToImageChanged; kind selects the field: 0 strength, 1 prompt, 2 negative prompt, any
 * other style preset.
 */
package app.editor.presets

import com.weldeto.laika.data.main.datasource.remote.dto.StylePresetDTO
import sd.ImageToImageParams
import app.sd.SdScreenActions

class PresetUpdateHandler(
    val params: ImageToImageParams,
    val updateCallback: SdScreenActions,
    val kind: Int
) : (Any?) -> Unit {

    fun invoke(value: String) {
        val newParams = when (kind) {
            1 -> params.copy(prompt = value)
            else -> params.copy(negativePrompt = value)
        }
        updateCallback.onImageToImageChanged(newParams)
    }

    override fun invoke(value: Any?) {
        when (kind) {
            // Any Number is accepted, so Int 1 becomes 1.0; a value that is not a Number throws
            // ClassCastException.
            0 -> updateCallback.onImageToImageChanged(
                params.copy(imageStrength = (value as Number).toFloat().toDouble())
            )

            1 -> invoke(value as String)
            2 -> invoke(value as String)
            else -> updateCallback.onImageToImageChanged(params.copy(stylePreset = value as StylePresetDTO))
        }
    }
}
