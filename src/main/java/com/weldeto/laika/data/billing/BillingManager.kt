/*
 * A thin facade over a PaymentInteractor obtained from PaymentInteractorHolder; each public method
 * forwards straight to it and passes callbacks through unchanged. The SDK is initialized in the
 * constructor, so an instance can fetch offers or start a purchase as soon as it exists. It keeps
 * no state of its own beyond the interactor reference.
 */
package com.weldeto.laika.data.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.weldeto.laika.data.billing.config.FirebaseRemoteConfigManager
import kotlinx.coroutines.flow.Flow
import app.billing.PaymentInteractorHolder

/**
 * Manages in-app billing and subscriptions using PaymentInteractor.
 * Handles initialization, offer fetching, purchases, and subscription management.
 */
class BillingManager(
    context: Context,
    remoteConfigManager: FirebaseRemoteConfigManager,
) {
    private val paymentInteractor: PaymentInteractor = PaymentInteractorHolder().interactor

    /**
     * Runs on every construction, so creating a second BillingManager calls initializeSdk again.
     */
    init {
        paymentInteractor.initializeSdk(
            context = context,
            remoteConfigManager = remoteConfigManager
        )
    }

    fun fetchInitialOffer(callback: FetchOffersCallback) {
        paymentInteractor.fetchInitialOffer(callback = callback)
    }

    fun fetchSubscriptionItems(callback: FetchOffersCallback) {
        paymentInteractor.fetchSubscriptionItems(callback = callback)
    }

    fun getManageSubscriptionsIntent(): Intent {
        return paymentInteractor.getManageSubscriptionsIntent()
    }

    fun isRestorePurchasesAvailable(): Boolean {
        return paymentInteractor.isRestorePurchasesAvailable()
    }

    fun purchaseItem(
        activity: Activity,
        purchaseItemId: String,
        callback: PurchaseCallback,
    ) {
        paymentInteractor.purchaseItem(
            activity = activity,
            purchaseItemId = purchaseItemId,
            callback = callback
        )
    }

    /**
     * Emits the purchased product id, or null when nothing is purchased; BillingRepository
     * combines this with referral state to decide the premium status.
     */
    fun purchasedSubscriptionIdentifier(): Flow<String?> {
        return paymentInteractor.purchasedSubscriptionIdentifier()
    }

    fun restorePurchases(callback: RestorePurchasesCallback) {
        paymentInteractor.restorePurchases(callback = callback)
    }

    fun updateBillingInformation() {
        paymentInteractor.update()
    }
}
