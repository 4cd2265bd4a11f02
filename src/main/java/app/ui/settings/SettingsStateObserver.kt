/*
 * Updates the settings fragment from observed values, casting each value to the type its mode
 * expects. Modes 0 and 1, and any mode outside 0 to 4, take a Boolean that drives the account
 * buttons, the watermark switch or a progress state. Mode 2 takes a premium status, and modes 3
 * and 4 ignore the value and show a retry dialog or a toast. View updates that need the binding
 * are skipped while it is null.
 */
package app.ui.settings

import android.widget.Toast

import com.weldeto.laika.data.billing.AppPremiumStatus
import com.weldeto.laika.data.billing.NoPremiumStatus
import com.weldeto.laika.data.billing.PaidPremiumStatus
import com.weldeto.laika.data.billing.ReferralPremiumStatus
import com.weldeto.laika.view.settings.SettingsFragment

import app.actions.FragmentRetryAction
import app.remote.offers.hide
import app.remote.offers.show
import app.ui.settings.WatermarkCheckListener as WatermarkCheckedListener

import dialog.RetryDialog

/**
 * Observer shared by several settings streams; [mode] selects which one it handles.
 */
class SettingsStateObserver(
	private val fragment: SettingsFragment,
	private val mode: Int,
) : (Any?) -> Unit {
	/**
	 * A value whose type does not match the mode, including null for the Boolean and status modes,
	 * makes the cast throw.
	 */
	override fun invoke(value: Any?) {
		when (mode) {
			0 -> onFlagChanged(value as Boolean)
			1 -> onFlagChanged(value as Boolean)
			2 -> onPremiumStatusChanged(value as AppPremiumStatus)
			3 -> onEvent()
			4 -> onEvent()
			else -> onFlagChanged(value as Boolean)
		}
	}

	/**
	 * Dispatches on mode again. The flag means logged-in for mode 0, the wanted switch state for
	 * mode 1 and in-progress otherwise.
	 */
	private fun onFlagChanged(loading: Boolean) {
		when (mode) {
			0 -> {
				// Logged-in state: show only the matching login/logout button
				val binding = fragment.binding
				if (binding != null) {
					if (loading) {
						binding.loginBt.hide()
						binding.logoutBt.show()
					} else {
						binding.loginBt.show()
						binding.logoutBt.hide()
					}
				}
			}
			1 -> {
				val watermarkSwitch = fragment.binding?.watermarkSwitch
				// The switch is only touched when its state differs, with the listener detached
				// first so the programmatic change is not handled as a toggle, then put back.
				if (watermarkSwitch != null && loading != watermarkSwitch.isChecked) {
					watermarkSwitch.setOnCheckedChangeListener(null)
					watermarkSwitch.isChecked = loading
					watermarkSwitch.setOnCheckedChangeListener(fragment.currentWatermarkListener)
				}
			}
			else -> {
				val binding = fragment.binding
				if (binding != null) {
					binding.loginBt.isEnabled = !loading
					binding.logoutBt.isEnabled = !loading
				}
				// The helper is shown or dismissed even when the binding is null.
				if (loading) {
					fragment.settingsHelper.show(fragment.requireContext())
				} else {
					fragment.settingsHelper.dismiss()
				}
			}
		}
	}

	private fun onEvent() {
		// Mode 3 shows a retry dialog whose retry runs a FragmentRetryAction for this fragment.
		// Mode 4 shows a short toast.
		when (mode) {
			3 -> {
				val retryDialog = RetryDialog(true)
				retryDialog.onRetry = FragmentRetryAction(fragment, 28)
				retryDialog.show(fragment.requireContext())
			}
			else -> Toast.makeText(fragment.context, 2132083013, Toast.LENGTH_SHORT).show()
		}
	}

	/**
	 * Each status type gets its own visible views and watermark listener. That listener is stored
	 * as currentWatermarkListener so mode 1 can reattach it. Any other status changes nothing.
	 */
	private fun onPremiumStatusChanged(status: AppPremiumStatus) {
		val binding = fragment.binding
		if (binding != null) {
			if (status is PaidPremiumStatus) {
				binding.getSubscriptionFl.hide()
				binding.referralCv.hide()
				binding.manageSubscriptionLayout.show()
				binding.shareWithFriendsBt.show()
				binding.restorePurchaseBt.hide()
				binding.subcriptionTitleTv.setText(2132082973)
				binding.subcriptionDescriptionTv.setText(status.title)
				binding.watermarkSwitch.setOnCheckedChangeListener(WatermarkCheckedListener(fragment, 0).also { fragment.currentWatermarkListener = it })
			} else if (status is ReferralPremiumStatus) {
				binding.getSubscriptionFl.hide()
				binding.referralCv.show()
				binding.manageSubscriptionLayout.hide()
				binding.shareWithFriendsBt.hide()
				binding.restorePurchaseBt.hide()
				binding.watermarkSwitch.setOnCheckedChangeListener(WatermarkCheckedListener(fragment, 1).also { fragment.currentWatermarkListener = it })
			} else if (status is NoPremiumStatus) {
				binding.getSubscriptionFl.show()
				binding.manageSubscriptionLayout.hide()
				binding.referralCv.show()
				binding.shareWithFriendsBt.hide()
				if (fragment.viewModel.billingRepository.isRestorePurchasesAvailable()) {
					binding.restorePurchaseBt.show()
				} else {
					binding.restorePurchaseBt.hide()
				}
				// Unlike the paid and referral branches, this reuses the fragment's existing
				// watermarkListener instead of creating one.
				binding.watermarkSwitch.setOnCheckedChangeListener(fragment.watermarkListener.also { fragment.currentWatermarkListener = it })
			}
		}
	}
}
