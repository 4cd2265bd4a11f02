package app.feed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Overwrites any earlier premiumStatus with the billing repository's answer.
 */
private suspend fun checkPremiumStatus(viewModel: FeedViewModel) {
    viewModel.premiumStatus = viewModel.billingRepository.hasPremiumStatus()
}

/**
 * The job FeedViewModel starts first: reads whether the user has premium (no feed ads then).
 */
class PremiumStatusCheck(
    private val viewModel: FeedViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = checkPremiumStatus(viewModel)
}
