package app.imageselect

import kotlinx.coroutines.delay

internal suspend fun delayedPromptTask(owner: MainViewModel) {
    // Waits 1.5 s first. Launch counts 0, 3, 6 and so on pass the modulo check.
    delay(1500L)
    val appLaunchCount = owner.repository.appLaunchCount
    val isPremium = owner.billingRepository.hasPremiumStatus()
    val isReferralSkipped =
        owner.billingRepository
            .isReferralPromoSkipped()
    // Shown on every third launch to non-premium users who have not skipped it
    if (!isPremium && appLaunchCount % 3 == 0 && !isReferralSkipped) {
        owner.emitWithDelay(ShowSubscriptionOffer())
    }
}
