/*
 * Binds the settings screen. After the view is created, it wires ten views to
 * SettingsClickListener instances told apart by codes 0 to 9 and builds two labels around one
 * shared string resource. It also attaches six SettingsStateObserver instances, codes 0 to 5, to
 * view-model state. Each resume calls updateInformation on the billing repository, whose
 * premiumStatusFlow feeds observer code 2.
 */
package com.weldeto.laika.view.settings

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.asLiveData
import app.ui.base.BaseBindingFragment
import app.ui.settings.SettingsBindingInflater
import app.ui.settings.SettingsClickListener
import app.ui.settings.SettingsStateObserver
import app.ui.settings.SettingsViewModel
import app.ui.settings.WatermarkSwitchListener
import com.weldeto.laika.R
import com.weldeto.laika.databinding.FragmentSettingsBinding
import dialog.LoadingDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : BaseBindingFragment<FragmentSettingsBinding>(0) {
    val viewModel by viewModel<SettingsViewModel>()
    /**
     * Created once per fragment instance, not per view, so the same instance survives view
     * recreation.
     */
    val settingsHelper = LoadingDialog()
    val watermarkListener = WatermarkSwitchListener(this)
    /** The watermark switch's listener for the current premium status, put back after a programmatic change. */
    var currentWatermarkListener: CompoundButton.OnCheckedChangeListener? = null

    override fun createBinding() = SettingsBindingInflater.INSTANCE

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first, which comes after onViewCreated has attached
        // the premium status observer.
        viewModel.billingRepository.updateInformation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no binding nothing here is wired, while the observers below are still attached.
        binding?.apply {
            getSubscriptionCv.setOnClickListener(SettingsClickListener(this@SettingsFragment, 0))
            manageSubscriptionLayout.setOnClickListener(SettingsClickListener(this@SettingsFragment, 1))
            referralCv.setOnClickListener(SettingsClickListener(this@SettingsFragment, 2))
            achievementsBt.setOnClickListener(SettingsClickListener(this@SettingsFragment, 3))

            // The same raw string resource id opens the Instagram label and sits in the middle of
            // the watermark label; each part is joined with single spaces.
            val instagramFollowText = "${getString(2132082798)} ${getString(R.string.for_giveaways_and_other_goodies)}"
            instagramTv.text = instagramFollowText

            val watermarkText =
                "${getString(R.string.watermark_settings_1)} ${getString(2132082798)} ${getString(R.string.watermark_settings_2)}"
            watermarkSwitch.text = watermarkText

            shareWithFriendsBt.setOnClickListener(SettingsClickListener(this@SettingsFragment, 4))
            rateBt.setOnClickListener(SettingsClickListener(this@SettingsFragment, 5))
            laikaInstagramBt.setOnClickListener(SettingsClickListener(this@SettingsFragment, 6))
            restorePurchaseBt.setOnClickListener(SettingsClickListener(this@SettingsFragment, 7))

            loginBt.setOnClickListener(SettingsClickListener(this@SettingsFragment, 8))
            logoutBt.setOnClickListener(SettingsClickListener(this@SettingsFragment, 9))
        }

        // All six observers use viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again for the next view.
        viewModel.loggedIn.observe(viewLifecycleOwner, SettingsStateObserver(this, 0))
        viewModel.loading.observe(viewLifecycleOwner, SettingsStateObserver(this, 1))
        // asLiveData collects the flow only while the LiveData has an active observer, here while
        // the view is at least started.
        viewModel.billingRepository.premiumStatusFlow.asLiveData()
            .observe(viewLifecycleOwner, SettingsStateObserver(this, 2))
        viewModel.restoreErrorEvent.observe(viewLifecycleOwner, SettingsStateObserver(this, 3))
        viewModel.errorEvent.observe(viewLifecycleOwner, SettingsStateObserver(this, 4))
        viewModel.isLoading.observe(viewLifecycleOwner, SettingsStateObserver(this, 5))
    }

    companion object {
        /** A static the screen's listeners read on entry (a class-initialisation read the shrinker left); no state. */
        @JvmField
        val initialValue = 0
    }
}
