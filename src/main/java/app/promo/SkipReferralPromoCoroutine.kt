package app.promo

import com.weldeto.laika.data.billing.BillingRepository

// Skips the referral promo through the view model's billing repository.
class SkipReferralPromoCoroutine(private val viewModel: ReferralViewModel) {
    /**
     * Suspends until the repository call returns, and its exceptions propagate to the launching
     * coroutine.
     */
    suspend operator fun invoke(): Unit {
        val billingRepository: BillingRepository = viewModel.billingRepository
        billingRepository.skipReferralPromo()
    }
}
