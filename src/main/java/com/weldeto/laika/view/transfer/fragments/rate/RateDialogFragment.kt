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
     * Defaults to a no-op so the dialog works when no caller assigns it; it runs only after the
     * repository writes return.
     */
    var onDismiss: () -> Unit = { }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            // A rating change alone stores the rating and marks the dialog shown, with no separate
            // confirm step.
            rateUsRb.setOnRatingChangeListener { _, rating, _ ->
                lifecycle.coroutineScope.launch {
                    mainRepository.setRate(rating)
                    mainRepository.setRateDialogShown(true)
                    onDismiss()
                }
            }

            rateBt.setOnClickListener {
                lifecycle.coroutineScope.launch {
                    mainRepository.setRateDialogShown(true)
                    onDismiss()
                }
            }

            laterTv.setOnClickListener {
                lifecycle.coroutineScope.launch {
                    // "Later" stores false here, unlike the rating and button paths, which store
                    // true.
                    mainRepository.setRateDialogShown(false)
                    onDismiss()
                }
            }
        }
    }

    override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentDialogRateUsBinding =
        FragmentDialogRateUsBinding::inflate
}
