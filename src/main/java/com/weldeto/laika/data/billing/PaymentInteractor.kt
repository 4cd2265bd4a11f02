package com.weldeto.laika.data.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.weldeto.laika.data.billing.config.FirebaseRemoteConfigManager
import kotlinx.coroutines.flow.Flow

/**
 * Billing backend used by BillingManager, which calls initializeSdk once on construction before
 * any other method. Purchase state is published only through purchasedSubscriptionIdentifier, and
 * update triggers a recompute. Offer, purchase and restore results arrive through callbacks rather
 * than return values.
 */
interface PaymentInteractor {

    /**
     * Initializes the SDK with the given parameters.
     */
    fun initializeSdk(
        context: Context,
        remoteConfigManager: FirebaseRemoteConfigManager,
    )

    /**
     * Fetches the initial premium offer.
     */
    fun fetchInitialOffer(callback: FetchOffersCallback)

    /**
     * Fetches all available subscription items.
     */
    fun fetchSubscriptionItems(callback: FetchOffersCallback)

    /**
     * Intent to open subscription management
     */
    fun getManageSubscriptionsIntent(): Intent

    /**
     * If the purchase restoring is available and works as expected.
     */
    fun isRestorePurchasesAvailable(): Boolean

    /**
     * Purchases the item with specified [purchaseItemId].
     */
    fun purchaseItem(
        activity: Activity,
        purchaseItemId: String,
        callback: PurchaseCallback,
    )

    /**
     * The identifier of the product the user has purchased.
     * Or null if it's not purchased.
     */
    fun purchasedSubscriptionIdentifier(): Flow<String?>

    /**
     * Attempts to restore purchases that were previously made by the user.
     */
    fun restorePurchases(callback: RestorePurchasesCallback)

    /**
     * Triggers recompute of billing information.
     */
    fun update()
}
