/*
 * Merges nine flows into one AiTransferViewState and writes each result to viewModel._uiState.
 * With more than five flows, combine passes the latest values as an array in argument order, so
 * each index below must match its position in the call. An emission from any flow rebuilds the
 * whole state. collect suspends until the combined flow completes.
 */
package ai.avatar.transfer

import android.graphics.Bitmap
import com.weldeto.laika.data.billing.config.AiAvatarAdsUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class ObserveAdsFlowsCoroutine(
    private val viewModel: AiTransferViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val billingRepository = viewModel.billingRepository
        combine(
            viewModel.isReady,
            billingRepository.premiumActiveFlow,
            viewModel.isProcessing,
            viewModel.isTransferring,
            viewModel.isFailed,
            viewModel.sourceBitmap,
            viewModel.resultBitmap,
            viewModel.isModelDownloadFailed,
            billingRepository.aiAvatarAdsUnitFlow(),
        ) { values ->
            val isReady = values[0] as Boolean
            // If a flow's element type ever differs from the cast, this throws ClassCastException.
            val paymentActive = values[1] as Boolean
            val isProcessing = values[2] as Boolean
            val isTransferring = values[3] as Boolean
            val isFailed = values[4] as Boolean
            val source = values[5] as Bitmap?
            val result = values[6] as Bitmap?
            val isModelDownloadFailed = values[7] as Boolean
            // The styled image is shown once it is unlocked: premium, or the ad watched (isReady).
            val ad = values[8] as AiAvatarAdsUnit
            // The result bitmap passes through only when isReady or paymentActive is true. When
            // both are false, a non-null resultBitmap still becomes null here, while the source
            // bitmap is always kept.
            AiTransferViewState(
                paymentActive,
                source,
                if (isReady || paymentActive) result else null,
                isProcessing,
                isTransferring,
                isFailed,
                isModelDownloadFailed,
                ad
            )
        }.collect { stateUpdate ->
            viewModel._uiState.value = stateUpdate
        }
    }
}
