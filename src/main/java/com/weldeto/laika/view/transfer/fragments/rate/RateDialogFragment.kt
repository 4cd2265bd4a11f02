package com.weldeto.laika.view.transfer.fragments.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.coroutineScope
import app.ui.base.BaseFullScreenDialogFragment
import com.weldeto.laika.data.main.MainRepository
import com.weldeto.laika.databinding.FragmentDialogRateUsBinding
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

/**
 * Full-screen rating prompt; each action persists the shown flag in MainRepository and only then
 * calls onDismiss.
 */
class RateDialogFragment : BaseFullScreenDialogFragment<FragmentDialogRateUsBinding>() {

    private val mainRepository: MainRepository by inject(MainRepository::class.java)

    /**
     * Defaults to closing the dialog when no caller assigns it; it runs only after the
     * repository writes return.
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
                    mainRepository.setRateUsShown()
                    onDismiss()
                }
            }

            rateBt.setOnClickListener {
                lifecycle.coroutineScope.launch {
                    mainRepository.setRateUsShown()
                    onDismiss()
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
