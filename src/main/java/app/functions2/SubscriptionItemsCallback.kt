package app.functions2

import app.paywall.PaywallViewModel
import com.weldeto.laika.data.billing.FetchOffersCallback
import com.weldeto.laika.data.billing.SubscriptionOffer

/**
 * The regular paywall's answer to its offers fetch (kind 1): the offers go to [PaywallViewModel.subscriptionItems],
 * an error to the purchase error the screen shows; either way the progress ends.
 */
class SubscriptionItemsCallback(private val viewModel: PaywallViewModel, private val kind: Int) : FetchOffersCallback {

    override fun onSuccess(offers: List<SubscriptionOffer>) {
        viewModel.subscriptionItems.value = offers
        viewModel.isSaving.value = false
    }

    override fun onError(message: String) {
        viewModel.label.value = message
        viewModel.isSaving.value = false
    }
}
