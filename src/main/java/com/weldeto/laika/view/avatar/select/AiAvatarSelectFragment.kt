/*
 * Hosts the Compose avatar selection screen, backed by an AvatarSelectViewModel from Koin. The
 * screen's back callback pops the navigation back stack, and its action callback passes an
 * AiTransferInitData to TransferNavigator for the next step.
 */
package com.weldeto.laika.view.avatar.select

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.avatar.AvatarSelectViewModel
import app.ui.base.BaseComposeFragment
import com.weldeto.laika.R
import com.weldeto.laika.view.avatar.transfer.AiTransferInitData
import app.avatar.AiAvatarSelectScreen as NavigationHelper
import app.avatar.TransferNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import ai.avatar.transfer.AiAvatarTransferFragmentArgs

class AiAvatarSelectFragment : BaseComposeFragment() {
    private val viewModel by viewModel<AvatarSelectViewModel>()

    @Composable
    override fun Content() {
        NavigationHelper(
            listenable = viewModel,
            { findNavController().popBackStack() },
            onAction = ::navigateToTransfer
        )
    }

    /**
     * Builds a new TransferNavigator bound to this fragment on each call, then invokes it with the
     * data.
     */
    private fun navigateToTransfer(data: AiTransferInitData) {
        TransferNavigator(this).invoke(data)
    }
}
