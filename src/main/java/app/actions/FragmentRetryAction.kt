package app.actions

import androidx.fragment.app.Fragment
import app.ui.settings.RestorePurchasesListener
import com.weldeto.laika.view.settings.SettingsFragment

/**
 * A retry dialog's action for a screen; [kind] picks the work. Kind 28: the settings screen restores the
 * purchases again (loading on, cleared by the restore's callback), as its restore button does.
 */
class FragmentRetryAction(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            28 -> {
                val viewModel = (fragment as SettingsFragment).viewModel
                viewModel.isLoading.postValue(true)
                viewModel.billingRepository.restorePurchases(RestorePurchasesListener(viewModel))
            }
        }
    }
}
