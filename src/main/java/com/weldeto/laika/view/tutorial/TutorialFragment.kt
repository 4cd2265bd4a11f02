/*
 * Hosts the tutorial in Compose with a Koin-provided TutorialViewModel. Finishing the tutorial
 * navigates to the initial offer destination and then calls onCompleteTutorial on the view model.
 */
package com.weldeto.laika.view.tutorial

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseComposeFragment
import com.weldeto.laika.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import tutorial.TutorialViewModel
import tutorialscreen.TutorialScreen

class TutorialFragment : BaseComposeFragment() {

    private val viewModel by viewModel<TutorialViewModel>()

    @Composable
    override fun Content() {
        TutorialScreen(
            viewModel,
            onOpenSelectFragmentClick = {
                findNavController().navigate(R.id.action_tutorialFragment_to_initialOfferFragment)
                viewModel.onCompleteTutorial()
            },
        )
    }
}
