/*
 * Writes the callback argument into one view model state chosen by kind: 0 sets text-to-image, 1
 * image-to-image, any other the mode; a wrong type throws ClassCastException.
 */
package app.sd

import sd.ImageToImageParams
import sd.TextToImageParams

internal class ViewModelChangeReference(
    private val viewModel: TransferViewModel,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                viewModel.textToImageState.value = p1 as TextToImageParams
            }
            1 -> {
                viewModel.imageToImageState.value = p1 as ImageToImageParams
            }
            else -> {
                viewModel.sdMode.value = p1 as StableDiffusionMode
            }
        }
    }
}
