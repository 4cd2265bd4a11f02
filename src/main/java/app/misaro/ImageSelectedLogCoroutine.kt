/*
 * Logs an image-selected event, with no parameters, to both Firebase Analytics and the analytics
 * holder. It then collects nine view model flows, from uiState7 through the premium-active flow,
 * as one CombinedFlow into a StyleStateCollector. The array order is the order in which the flows
 * are handed to CombinedFlow.
 */
package app.misaro

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

import app.analytics.AnalyticsHolder

import kotlinx.coroutines.flow.Flow

import app.collectors.StyleStateCollector
import app.flows.CombinedFlow

class ImageSelectedLogCoroutine(
    val context: Context,
    val viewModel: MisaRoViewModel
) {
    suspend operator fun invoke() {

        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val analytics = AnalyticsHolder.create(context)
        firebaseAnalytics.logEvent("image_selected_for_styling", null)
        analytics.logEvent("image_selected_for_styling", null)

        CombinedFlow(
            arrayOf<Flow<*>>(
                viewModel.uiState7,
                viewModel.saturationFlow,
                viewModel.adjustmentFlow,
                viewModel.processingStateFlow,
                viewModel.styledBitmapFlow,
                viewModel.restoredBitmapFlow,
                viewModel.stylesFlow,
                viewModel.isLoadingFlow,
                viewModel.billingRepository.premiumActiveFlow
            ),
            6
        ).collect(StyleStateCollector(viewModel, 14))
    }
}
