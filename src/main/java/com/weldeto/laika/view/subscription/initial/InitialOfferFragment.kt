package com.weldeto.laika.view.subscription.initial

import androidx.compose.runtime.Composable
import app.ui.base.BaseComposeFragment
import app.functions2.BillingFlowViewModel
import offer.InitialOfferParameters
import offer.TodoLambda
import org.koin.androidx.viewmodel.ext.android.viewModel
import paywall.PaywallScreen

class InitialOfferFragment : BaseComposeFragment() {

    /**
     * Koin builds this view model with InitialOfferParameters and keeps it for this fragment's
     * lifetime.
     */
    val viewModel: BillingFlowViewModel by viewModel(parameters = InitialOfferParameters)

    @Composable
    override fun Content() {
        PaywallScreen(viewModel, TodoLambda(this, 0))
    }
}
