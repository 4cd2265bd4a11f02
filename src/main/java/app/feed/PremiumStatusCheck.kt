package app.feed

/**
 * Overwrites any earlier premiumStatus with the billing repository's answer.
 */
private suspend fun checkPremiumStatus(viewModel: FeedViewModel) {
    viewModel.premiumStatus = viewModel.billingRepository.hasPremiumStatus()
}
