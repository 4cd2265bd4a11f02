/*
 * Writes the saturation into the view model's handle under STATE_KEY_SATURATION, then emits it on
 * saturationFlow.
 */
package app.misaro

class SaturationSaveSuspend(
    private val viewModel: MisaRoViewModel,
    private val saturation: Float,
) {
    suspend fun run() {
        viewModel.handle.set("STATE_KEY_SATURATION", saturation)
        viewModel.saturationFlow.emit(saturation)
    }
}
