package app.functions2

import android.app.Activity
import androidx.lifecycle.viewModelScope
import analytics.EventLogger
import app.ui.base.MainViewModel
import billing.PurchaseCallback
import com.weldeto.laika.R
import com.weldeto.laika.data.billing.BillingRepository
import com.weldeto.laika.data.billing.FetchOffersCallback
import com.weldeto.laika.data.billing.RestorePurchasesCallback
import com.weldeto.laika.data.billing.SubscriptionOffer
import com.weldeto.laika.data.billing.config.DesignVariant
import com.weldeto.laika.data.main.MainRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * View model of the first-run paywall (InitialOfferFragment, after the tutorial): the initial offer that billing
 * lists, the offer the user picks, its purchase and the restore of earlier purchases. [uiState] combines them with
 * the remote config's design variant for [paywall.PaywallScreen].
 */
class BillingFlowViewModel(
    val billingRepository: BillingRepository,
    mainRepository: MainRepository,
) : MainViewModel(mainRepository) {

    /** The offers billing lists; empty until it answers. */
    val offersFlow = MutableStateFlow<List<SubscriptionOffer>>(emptyList())

    /** The offer the user picked; the first offer until then. */
    val selectionFlow = MutableStateFlow<SubscriptionOffer?>(null)

    /** True while offers load or a purchase or restore runs. */
    val progressFlow = MutableStateFlow(true)

    /** True once a purchase or restore went through: the paywall is done. */
    val purchaseFlow = MutableStateFlow(false)

    /** The message to show after a failed fetch or purchase or a restore; null when there is none. */
    val restoreFlow = MutableStateFlow<PaywallMessage?>(null)

    val uiState: StateFlow<InitialOfferViewState> = combine(
        billingRepository.subscriptionDesignValiant(),
        offersFlow,
        selectionFlow,
        progressFlow,
        purchaseFlow,
    ) { design, offers, selected, progress, purchased ->
        InitialOfferViewState(design, offers, selected ?: offers.firstOrNull(), progress, purchased)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, InitialOfferViewState(DesignVariant.VARIANT_A, emptyList(), null, true, false))

    init {
        billingRepository.fetchInitialOffer(object : FetchOffersCallback {
            override fun onSuccess(offers: List<SubscriptionOffer>) {
                offersFlow.value = offers
                progressFlow.value = false
            }

            override fun onError(message: String) {
                restoreFlow.value = PaywallMessage(text = message)
                progressFlow.value = false
            }
        })
    }

    fun selectOffer(offer: SubscriptionOffer) {
        selectionFlow.value = offer
    }

    /** Buys the selected offer; nothing happens while another purchase or restore runs. */
    fun purchase(activity: Activity) {
        val state = uiState.value
        val offer = state.selectedOffer ?: return
        if (state.inProgress) return
        progressFlow.value = true
        EventLogger.logInitiatedCheckout(activity, true, offer)
        billingRepository.purchaseItem(activity, offer.purchaseItemId, PurchaseCallback(activity, offer, this, 0))
    }

    fun restorePurchases() {
        progressFlow.value = true
        billingRepository.restorePurchases(object : RestorePurchasesCallback {
            override fun onSuccess() {
                restoreFlow.value = PaywallMessage(R.string.paywall_restored)
                progressFlow.value = false
                purchaseFlow.value = true
            }

            override fun onError() {
                restoreFlow.value = PaywallMessage(R.string.paywall_nothing_restored)
                progressFlow.value = false
            }
        })
    }

    /** The screen showed [restoreFlow]'s message. */
    fun messageShown() {
        restoreFlow.value = null
    }
}

/** The initial offer screen's state. */
data class InitialOfferViewState(
    val designVariant: DesignVariant,
    val offers: List<SubscriptionOffer>,
    val selectedOffer: SubscriptionOffer?,
    val inProgress: Boolean,
    val purchased: Boolean,
)

/** A message for a toast: a string resource, or a text as billing gave it. */
data class PaywallMessage(val resId: Int = 0, val text: String? = null)
