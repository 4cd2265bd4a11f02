/*
 * Shows the watermark unless the user has premium and mainRepository.showWatermark is false.
 * Without premium it is always shown. With premium, the repository flag decides.
 */
package app.photo

import app.ui.render.e0_2

class WatermarkUpdater(
    @JvmField val viewModel: ShareViewModel
) : suspend (e0_2) -> Unit {
    override suspend fun invoke(scope: e0_2) {
        val hasPremium = viewModel.billingRepository.hasPremiumStatus()
        val showWatermark = !hasPremium || viewModel.mainRepository.showWatermark
        viewModel.watermarkVisible.j(showWatermark)
    }
}
