package com.weldeto.laika.view.main

import androidx.compose.runtime.Composable
import app.ui.base.BaseComposeFragment
import com.google.android.gms.common.internal.r_2
import mainscreen.MainViewModel
import app.imageselect.ScreenNavigationHandler
import app.avatar.ArgumentsProvider
import viewmodels.StoreValueState

class MainScreenFragment : BaseComposeFragment() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the view model must first be read from a single
     * thread.
     */
    private val viewModel by lazy(
        LazyThreadSafetyMode.NONE,
        StoreValueState(this, ArgumentsProvider(this, 5), null, null, 3)
    )

    @Composable
    override fun Content() {
        r_2.n(viewModel as MainViewModel, ScreenNavigationHandler(this, 0), ScreenNavigationHandler(this, 1))
    }

    companion object {
        const val UNUSED_CODE = 0
    }
}
