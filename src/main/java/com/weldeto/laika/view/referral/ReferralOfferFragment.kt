package com.weldeto.laika.view.referral

import actions.ObserverAction
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import app.ui.base.BaseComposeFragment
import app.util.UiHelpers
import handlers.ReferralActionHandler
import observers.ObserverWrapper
import referraloffer.ReferralOfferViewModel
import app.avatar.ArgumentsProvider
import viewmodels.StoreValueState

class ReferralOfferFragment : BaseComposeFragment() {
    /**
     * The view model is created on first use and shared by Content and onViewCreated.
     */
    private val viewModel by lazy(
        LazyThreadSafetyMode.NONE,
        StoreValueState(this, ArgumentsProvider(this, 6), null, null, 4)
    )

    @Composable
    override fun Content() {
        UiHelpers.ScreenWithTopBar(
            state = viewModel as ReferralOfferViewModel,
            actionHandler = ReferralActionHandler(this, 26)
        )
    }

    /**
     * Observing with viewLifecycleOwner ties the subscription to the view, which can be recreated
     * while the fragment lives on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewModel as ReferralOfferViewModel).event.observe(viewLifecycleOwner, ObserverWrapper(5, ObserverAction(this, 29)))
    }
}
