package subscribe

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.State
import analytics.EventLogger
import app.paywall.PaywallViewModel
import app.paywall.SubscriptionOfferViewState
import billing.PurchaseCallback
import com.weldeto.laika.data.billing.SubscriptionOffer

/**
 * The regular paywall's subscribe action: unless a purchase already runs, it shows the progress, logs the checkout
 * and buys [SubscriptionOffer] through the view model's billing, answered by [PurchaseCallback] (kind 1).
 */
class SubscribeSideEffect(
    private val context: Context,
    private val viewState: State<SubscriptionOfferViewState>,
    private val viewModel: PaywallViewModel,
) : (SubscriptionOffer?) -> Unit {

    override fun invoke(offer: SubscriptionOffer?) {
        if (viewState.value.purchaseInProgress) return
        val activity = context.findActivity() ?: return
        if (offer == null) return
        // The progress is set before analytics and billing are called.
        viewModel.isSaving.value = true
        EventLogger.logInitiatedCheckout(activity, false, offer)
        viewModel.billingRepository.purchaseItem(activity, offer.purchaseItemId, PurchaseCallback(activity, offer, viewModel, 1))
    }

    private tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
