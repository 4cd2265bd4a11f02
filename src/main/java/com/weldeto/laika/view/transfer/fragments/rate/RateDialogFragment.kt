package com.weldeto.laika.view.transfer.fragments.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.coroutineScope
import app.ui.base.BaseFullScreenDialogFragment
import app.ui.rate.RateDialogAction
import com.weldeto.laika.data.main.MainRepository
import com.weldeto.laika.databinding.FragmentDialogRateUsBinding
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

/**
 * Full-screen rating prompt; the rating and the rate button run RateDialogAction (the feedback mail
 * with the rating, the store's rating page), which persists the shown flag and closes the dialog.
 */
class RateDialogFragment : BaseFullScreenDialogFragment<FragmentDialogRateUsBinding>() {

    val mainRepository: MainRepository by inject(MainRepository::class.java)

    /**
     * Defaults to closing the dialog when no caller assigns it; "later" runs it.
     */
    var onDismiss: () -> Unit = { dismiss() }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            // A rating change alone marks the dialog shown, with no separate confirm step.
            rateUsRb.setOnRatingChangeListener { _, rating, _ ->
                lifecycle.coroutineScope.launch {
                    RateDialogAction(this@RateDialogFragment, 0).invoke()
                }
            }

            rateBt.setOnClickListener {
                lifecycle.coroutineScope.launch {
                    RateDialogAction(this@RateDialogFragment, 1).invoke()
                }
            }

            laterTv.setOnClickListener {
                lifecycle.coroutineScope.launch {
                    // "Later" leaves the shown flag unset, unlike the rating and button paths.
                    onDismiss()
                }
            }
        }
    }

    override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentDialogRateUsBinding =
        FragmentDialogRateUsBinding::inflate
}
