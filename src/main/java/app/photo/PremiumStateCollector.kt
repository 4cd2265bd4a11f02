/*
 * Combines five view-model flows (premium status, preview, options, watermark visibility and share
 * targets) into one flow. It collects that flow with a collector built from the view model, so
 * invoke returns only when collect returns.
 */
package app.photo

import app.ui.render.e0_2
import u1.i3_2

class PremiumStateCollector(
    @JvmField val viewModel: ShareViewModel
) : suspend (e0_2) -> Unit {
    override suspend fun invoke(scope: e0_2) {
        val flows = arrayOf(
            viewModel.billingRepository.premiumActiveFlow,
            viewModel.previewFlow,
            viewModel.optionsFlow,
            viewModel.watermarkVisible,
            viewModel.shareTargets
        )
        val combinedFlow = o6.h_2(flows, 7)
        val collector = i3_2(viewModel, 15)
        combinedFlow.collect(collector)
    }
}
