package app.promo

import app.ui.base.MainViewModel
import com.weldeto.laika.data.billing.BillingRepository
import com.weldeto.laika.data.main.MainRepository

/**
 * View model of the referral promo dialog (ReferralInfoDialogFragment): either of its answers skips the promo for
 * good through [billingRepository] ([ReferralChainAction] runs [SkipReferralPromoCoroutine]).
 */
class ReferralViewModel(
    val billingRepository: BillingRepository,
    mainRepository: MainRepository,
) : MainViewModel(mainRepository)
