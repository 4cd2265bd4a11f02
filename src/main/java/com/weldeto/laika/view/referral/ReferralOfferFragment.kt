/*
 * Compose fragment that shows the referral offer screen with a top bar, backed by a Koin view
 * model. It shows a short error toast each time errorEvent delivers a value.
 */
package com.weldeto.laika.view.referral

import android.widget.Toast
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import app.ui.base.BaseComposeFragment
import referraloffer.ReferralOfferScreen as UiHelpers
import com.weldeto.laika.R
import handlers.ReferralActionHandler
import org.koin.androidx.viewmodel.ext.android.getViewModel
import premium.ErrorReporter as ReferralOfferViewModel
import app.avatar.ArgumentsProvider

class ReferralOfferFragment : BaseComposeFragment() {
    private val viewModel by lazy(
        LazyThreadSafetyMode.NONE,
        { getViewModel<ReferralOfferViewModel>() }
    )

    @Composable
    override fun Content() {
        UiHelpers.ScreenWithTopBar(
            state = viewModel as ReferralOfferViewModel,
            actionHandler = ReferralActionHandler(this, 26)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewModel as ReferralOfferViewModel).errorEvent.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), R.string.referral_offer_error, Toast.LENGTH_SHORT).show()
        }
    }
}
