package app.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.weldeto.laika.data.billing.FetchOffersCallback
import com.weldeto.laika.data.billing.PaymentInteractor
import com.weldeto.laika.data.billing.PurchaseCallback
import com.weldeto.laika.data.billing.RestorePurchasesCallback
import com.weldeto.laika.data.billing.SubscriptionOffer
import com.weldeto.laika.data.billing.SubscriptionPeriod
import com.weldeto.laika.data.billing.config.FirebaseRemoteConfigManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stands in for RevenueCat (its SDK talking to RevenueCat's server and Google Play, which can't be reached
 * here) behind the app's [PaymentInteractor]; [PaymentInteractorHolder] hands it out. It answers unpaid: no
 * purchased identifier, purchases refused, restore finds nothing. Offers are its configured [products].
 * Only a test's own call ([purchasesSucceed] = true) lets a purchase go through and make the user paid.
 */
class StandInPaymentInteractor : PaymentInteractor {

    /** The purchased product id, null while nothing is bought (as RevenueCat's entitlement mapping gives). */
    private val purchasedId = MutableStateFlow<String?>(null)

    override fun initializeSdk(context: Context, remoteConfigManager: FirebaseRemoteConfigManager) = Unit

    override fun fetchInitialOffer(callback: FetchOffersCallback) = callback.onSuccess(products)

    override fun fetchSubscriptionItems(callback: FetchOffersCallback) = callback.onSuccess(products)

    override fun getManageSubscriptionsIntent(): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))

    override fun isRestorePurchasesAvailable(): Boolean = true

    override fun purchaseItem(activity: Activity, purchaseItemId: String, callback: PurchaseCallback) {
        if (!purchasesSucceed || products.none { it.purchaseItemId == purchaseItemId }) {
            callback.onError("Purchases are not available")
            return
        }
        purchasedId.value = purchaseItemId
        callback.onSuccess()
    }

    override fun purchasedSubscriptionIdentifier(): Flow<String?> = purchasedId

    /** Nothing was bought from this store, so nothing is restored. */
    override fun restorePurchases(callback: RestorePurchasesCallback) = callback.onError()

    /** No server to ask: the purchased identifier stays as it is. */
    override fun update() = Unit

    companion object {
        /** The store's products, the ids the remote config names by default. */
        @JvmField
        val products = listOf(
            SubscriptionOffer("premium_1_week", "$1.99", SubscriptionPeriod.WEEK, 1.99, "USD", "null"),
            SubscriptionOffer("premium_1_month", "$4.99", SubscriptionPeriod.MONTH, 4.99, "USD", "null"),
            SubscriptionOffer("premium_1_year_annual", "$29.99", SubscriptionPeriod.YEAR, 29.99, "USD", "7"),
        )

        /** False: every purchase is refused. Only a test sets it, to let its own purchase succeed. */
        @JvmStatic
        @Volatile
        var purchasesSucceed = false
    }
}
