package app.feed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Gives an unpaid user's feed the shared native ad (when one has loaded) for its ad rows; run off
 * the main thread by FeedHandler.
 */
class FeedHandlerCoroutine(
    private val fragment: AbstractFeedFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getViewModel()
        if (viewModel.billingRepository.hasPremiumStatus()) return
        // The ad loads on the main thread.
        withContext(Dispatchers.Main) {
            viewModel.repository.sharedNativeAd?.let { fragment.adapter?.nativeAdQueue?.add(it) }
        }
    }
}
