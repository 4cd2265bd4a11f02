/*
 * Renders the regular subscription paywall in Compose: the fragment exposes its navigation
 * arguments and a Koin-provided PaywallViewModel, and Content hands that view model and a
 * SubscriptionOfferLambda bound to this fragment to ScreenContent.
 */
package com.weldeto.laika.view.subscription.regular

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.paywall.PaywallViewModel
import app.paywall.SubscriptionOfferFragmentArgs
import app.paywall.SubscriptionOfferLambda
import paywall.SubscriptionOfferScreen as UiHelpers
import org.koin.core.parameter.ParametersDefinition

class SubscriptionOfferFragment : BaseComposeFragment() {

    /**
     * Navigation arguments of this destination, read lazily from the fragment's arguments.
     */
    val viewModel: SubscriptionOfferFragmentArgs by navArgs()

    /**
     * Resolved lazily on first access, with Koin parameters supplied by SubscriptionOfferLambda
     * index 1.
     */
    val state: PaywallViewModel by viewModel(parameters = SubscriptionOfferLambda(this, 1) as ParametersDefinition)

    @Composable
    override fun Content() {
        UiHelpers.ScreenContent(state, SubscriptionOfferLambda(this, 0))
    }
}
