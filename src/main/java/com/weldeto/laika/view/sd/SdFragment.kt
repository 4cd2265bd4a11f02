/*
 * Shows SdScreen in Compose over a Koin-supplied TransferViewModel, giving the screen an
 * SdFragmentHandler built with code 0.
 */
package com.weldeto.laika.view.sd

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import app.sd.SdFragmentHandler
import app.sd.TransferViewModel as SdViewModel
import app.ui.base.BaseComposeFragment
import app.sd.SdScreen
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.viewModel

class SdFragment : BaseComposeFragment() {
    val viewModel: SdViewModel by viewModel()

    @Composable
    override fun Content() {
        SdScreen(viewModel, SdFragmentHandler(this, 0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so each recreated view adds one observer and the old one
        // stops when its view is destroyed.
        viewModel.shareLauncher.observe(viewLifecycleOwner, Observer(SdFragmentHandler(this, 1)))
    }
}
