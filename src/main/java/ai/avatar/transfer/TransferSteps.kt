package ai.avatar.transfer

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Keeps the transfer screen's state in step with the view model's flows ([ObserveAdsFlowsCoroutine]) while it lives. */
internal suspend fun AiTransferViewModel.observeAdsFlows() = coroutineScope {
    ObserveAdsFlowsCoroutine(this@observeAdsFlows).invoke(this)
}

/** The avatar model file, downloaded or from the cache, as a [DownloadResult] ([DownloadAndWrapCoroutine]); null when it fails. */
internal suspend fun CoroutineScope.downloadAndWrap(context: Context, viewModel: AiTransferViewModel): DownloadResult? =
    DownloadAndWrapCoroutine(context, viewModel).invoke(this)
