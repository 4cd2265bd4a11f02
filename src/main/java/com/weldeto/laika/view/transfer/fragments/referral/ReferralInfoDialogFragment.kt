/*
 * Shows the referral info screen as a Compose dialog backed by a Koin-provided ReferralViewModel.
 * The paywall action navigates to the referral offer destination through the nav graph action, and
 * the close action dismisses the dialog.
 */
package com.weldeto.laika.view.transfer.fragments.referral

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseComposeDialogFragment
import com.weldeto.laika.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.promo.ReferralViewModel
import referralscreen.ReferralInfoDialogScreen

class ReferralInfoDialogFragment : BaseComposeDialogFragment() {

    private val viewModel by viewModel<ReferralViewModel>()

    @Composable
    override fun Content() {
        ReferralInfoDialogScreen(
            viewModel,
            onPaywallClick = {
                findNavController().navigate(
                    R.id.action_referralInfoDialogFragment_to_referralOfferFragment
                )
            },
            onCloseClick = { dismiss() },
        )
    }
}
