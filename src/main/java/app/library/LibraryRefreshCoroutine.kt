/*
 * Refreshes the repository's styles using the current premium status read from billing.
 */
package app.library

internal suspend fun LibraryRefreshCoroutine(viewModel: LibraryViewModel) {
    val hasPremium = viewModel.billingRepository.hasPremiumStatus()
    viewModel.repository.refreshStyles(hasPremium)
}
