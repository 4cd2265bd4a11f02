/*
 * Combines the billing design variant with the view model's eight state flows and writes each
 * rebuilt offer view state into uiState4; since state flows never complete, collection lasts until
 * its scope is cancelled.
 */
package app.paywall

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform

internal class SubscriptionCollectJob(private val viewModel: PaywallViewModel) {

    suspend fun run() {
        // This order must match the indices read by kind 0 of MisaRoSuspendLambda.
        val flows = arrayOf<Flow<Any?>>(
            viewModel.billingRepository.subscriptionDesignValiant() as Flow<Any?>,
            viewModel.isLoading as Flow<Any?>,
            viewModel.subscriptionItems as Flow<Any?>,
            viewModel.label as Flow<Any?>,
            viewModel.isSaving as Flow<Any?>,
            viewModel.isRetrying as Flow<Any?>,
            viewModel.styledImage as Flow<Any?>,
            viewModel.nativeAd as Flow<Any?>,
            viewModel.previewFailed as Flow<Any?>,
        )
        // Nothing is emitted until every flow, including the design variant, has produced a first
        // value.
        combineTransform<Any?, SubscriptionOfferViewState>(*flows) { values ->
            MisaRoSuspendLambda(0, viewModel).createAndRun(this, values)
        }.collect { viewModel.uiState4.value = it }
    }
}
