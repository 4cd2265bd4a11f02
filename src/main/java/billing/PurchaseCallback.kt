package billing

import android.app.Activity
import analytics.EventLogger
import app.functions2.BillingFlowViewModel
import app.functions2.PaywallMessage
import app.paywall.PaywallViewModel
import com.weldeto.laika.data.billing.SubscriptionOffer

/**
 * The answer to a paywall's purchase of [offer]: kind 0 for the initial offer's [BillingFlowViewModel], kind 1 for
 * the regular paywall's [PaywallViewModel]. A purchase that went through is logged (initial or regular subscription) and
 * ends the paywall; an error is shown; a cancel only ends the progress.
 */
class PurchaseCallback(
    private val activity: Activity,
    private val offer: SubscriptionOffer,
    private val viewModel: Any,
    private val kind: Int,
) : com.weldeto.laika.data.billing.PurchaseCallback {

    override fun onSuccess() {
        EventLogger.logPurchase(activity, kind == 0, offer)
        when (kind) {
            0 -> (viewModel as BillingFlowViewModel).run {
                progressFlow.value = false
                purchaseFlow.value = true
            }
            else -> (viewModel as PaywallViewModel).run {
                isSaving.value = false
                isRetrying.value = true
            }
        }
    }

    override fun onError(message: String?) {
        when (kind) {
            0 -> (viewModel as BillingFlowViewModel).run {
                restoreFlow.value = PaywallMessage(text = message ?: "")
                progressFlow.value = false
            }
            else -> (viewModel as PaywallViewModel).run {
                label.value = message ?: ""
                isSaving.value = false
            }
        }
    }

    override fun onCancel() {
        when (kind) {
            0 -> (viewModel as BillingFlowViewModel).progressFlow.value = false
            else -> (viewModel as PaywallViewModel).isSaving.value = false
        }
    }
}
