/*
 * Joins the billing facade, the referral manager and remote config into one entry point for
 * premium state, purchases and feature flags. The premium status comes from combining the
 * purchased-subscription flow with the referral premium flow. It is then reduced to a Boolean and
 * exposed as both a Flow and LiveData. Construction requests a refresh of both billing and
 * referral information, and the other methods forward to one of the three collaborators.
 */
package com.weldeto.laika.data.billing

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.asLiveData
import com.weldeto.laika.data.billing.config.FirebaseRemoteConfigManager
import com.weldeto.laika.data.billing.referral.ReferralManager
import com.weldeto.laika.data.main.datasource.remote.dto.RefererInfoDTO
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import logging.AppLogger
import retrofit2.Response

class BillingRepository(
    private val billingManager: BillingManager,
    private val referralManager: ReferralManager,
    private val remoteConfigManager: FirebaseRemoteConfigManager,
) {

    /**
     * Declared before the flow properties, so the refresh is requested before those flows are
     * built.
     */
    init {
        updateInformation()
    }

    val premiumStatusFlow = combine(billingManager.purchasedSubscriptionIdentifier(), referralManager.isPremiumActiveFlow) { subscriptionIdentifier, isReferralPremium ->
        AppLogger.log()
        // A paid subscription takes priority over referral premium. An id "sub_1" with referral
        // true gives PaidPremiumStatus("sub_1"). A null or "" id with referral true gives
        // ReferralPremiumStatus. A null id with referral false gives NoPremiumStatus.
        when {
            !subscriptionIdentifier.isNullOrEmpty() -> PaidPremiumStatus(title = subscriptionIdentifier)
            isReferralPremium -> ReferralPremiumStatus()
            else -> NoPremiumStatus()
        }
    }

    val premiumActiveFlow = premiumStatusFlow.map { status ->
        AppLogger.log()
        // Any status other than NoPremiumStatus, whether paid or referral, counts as premium.
        status !is NoPremiumStatus
    }

    /**
     * A LiveData view of the same flow for UI observers; it collects the flow while it has active
     * observers.
     */
    val premiumActiveLiveData = premiumActiveFlow.asLiveData()

    fun fetchInitialOffer(callback: FetchOffersCallback) {
        billingManager.fetchInitialOffer(callback = callback)
    }

    fun fetchSubscriptionItems(callback: FetchOffersCallback) {
        billingManager.fetchSubscriptionItems(callback = callback)
    }

    fun stableDiffusionActive() = remoteConfigManager.stableDiffusionActive()

    fun aiAvatarAdsUnitFlow() = remoteConfigManager.aiAvatarAdsUnit()

    fun galleryIconDesignVariant() = remoteConfigManager.galleryIconDesignVariant()

    fun subscriptionDesignValiant() = remoteConfigManager.subscriptionDesignValiant()

    fun tapTargetTutorialActive() = remoteConfigManager.tapTargetTutorialActive()

    /**
     * Suspends until the combined flow emits its first value, which needs both source flows to
     * have emitted at least once.
     */
    suspend fun hasPremiumStatus(): Boolean = premiumActiveFlow.first()

    val manageSubscriptionsIntent: Intent
        get() = billingManager.getManageSubscriptionsIntent()

    fun purchaseItem(
        activity: Activity,
        purchaseItemId: String,
        callback: PurchaseCallback,
    ) {
        billingManager.purchaseItem(
            activity = activity,
            purchaseItemId = purchaseItemId,
            callback = callback
        )
    }

    fun isRestorePurchasesAvailable(): Boolean {
        return billingManager.isRestorePurchasesAvailable()
    }

    fun restorePurchases(callback: RestorePurchasesCallback) {
        billingManager.restorePurchases(callback = callback)
    }

    suspend fun checkInfo(): Response<RefererInfoDTO> {
        return referralManager.checkInfo()
    }

    suspend fun activatePremium(): Response<RefererInfoDTO> {
        return referralManager.activatePremium()
    }

    suspend fun isReferralPromoSkipped(): Boolean = referralManager.isReferralPromoSkipped()

    suspend fun skipReferralPromo() {
        referralManager.skipReferralPromo()
    }

    fun getDeviceUniqueIdFlow() = referralManager.deviceUniqueIdFlow

    /**
     * Public so callers can request another refresh after construction; billing is refreshed
     * before referral.
     */
    fun updateInformation() {
        AppLogger.log()
        billingManager.updateBillingInformation()
        referralManager.updateInformation()
    }
}
