/*
 * Shows the Compose avatar transfer screen for the AiTransferInitData that arrives in the
 * navigation arguments. The cancel and failure callbacks both pop the back stack. Once the view
 * exists, the view model's shareEvent and navigationFlow streams are observed against
 * viewLifecycleOwner with AvatarTransferResultLambda handlers, so they stop when the view is
 * destroyed.
 */
package com.weldeto.laika.view.avatar.transfer

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ai.avatar.transfer.AiAvatarTransferFragmentArgs
import ai.avatar.transfer.AiTransferViewModel
import ai.avatar.transfer.AvatarTransferResultLambda
import androidx.lifecycle.Observer
import ai.avatar.transfer.AiAvatarTransferScreen as ViewModelScreen

class AiAvatarTransferFragment : BaseComposeFragment() {
    private val viewModel by navArgs<AiAvatarTransferFragmentArgs>()
    /**
     * Created lazily, so the navigation arguments must already be present on first access. Their
     * initData is passed as a Koin parameter to build the AiTransferViewModel.
     */
    private val state by viewModel<AiTransferViewModel> { parametersOf(viewModel.initData) }

    @Composable
    override fun Content() {
        ViewModelScreen(
            viewModel = state,
            onCancelAction = { findNavController().popBackStack() },
            onFailedAction = { findNavController().popBackStack() }
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        state.shareEvent.observe(viewLifecycleOwner, Observer<Any>(AvatarTransferResultLambda(this, 0)))
        state.navigationFlow.observe(viewLifecycleOwner, Observer<Any>(AvatarTransferResultLambda(this, 1)))
    }
}
