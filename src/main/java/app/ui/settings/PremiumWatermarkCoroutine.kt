/*
 * Posts whether the watermark should show. This is false only for premium users whose repository
 * watermark flag is off.
 */
package app.ui.settings

class PremiumWatermarkCoroutine(
    val viewModel: SettingsViewModel
) {
    suspend operator fun invoke() {
        val isPremium = viewModel.billingRepository.hasPremiumStatus()
        val showWatermark = !(isPremium && !viewModel.mainRepository.showWatermark)
        viewModel.loading.postValue(showWatermark)
    }
}
