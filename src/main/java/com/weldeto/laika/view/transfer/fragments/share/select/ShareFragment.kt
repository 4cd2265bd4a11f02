/*
 * Hosts the share screen in Compose and builds its ShareViewModel from the navigation argument's
 * initData through Koin parameters. When the user picks a photo share with a ratio, the image is
 * saved off the main thread. Then a true flag is posted as a fragment result keyed by
 * MainScreenFragment's simple name, and the back stack is popped to the home screen.
 */
package com.weldeto.laika.view.transfer.fragments.share.select

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseComposeFragment
import com.weldeto.laika.R
import com.weldeto.laika.view.main.MainScreenFragment as SelectFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.photo.ShareFragmentArgs
import app.photo.ShareViewModel
import sharescreen.ShareScreen

class ShareFragment : BaseComposeFragment() {

    private val viewModelDelegate: ShareFragmentArgs by navArgs()

    private val viewModel by viewModel<ShareViewModel> { parametersOf(viewModelDelegate.initData) }

    @Composable
    override fun Content() {
        ShareScreen(
            viewModel,
            onPhotoShareClick = { ratio ->
                lifecycleScope.launch {
                    // withContext suspends until saving ends, so the result and navigation below
                    // run only after it, back on the lifecycle scope's main thread.
                    withContext(Dispatchers.IO) {
                        viewModel.saveImageToInternalStorage(ratio)
                    }

                    val bundle = bundleOf(
                        SelectFragment::class.java.simpleName to true,
                    )
                    setFragmentResult(SelectFragment::class.java.simpleName, bundle)
                    // Pops everything above selectImageFragment (the home screen), which stays.
                    findNavController().popBackStack(R.id.selectImageFragment, false)
                }
            }
        )
    }
}
