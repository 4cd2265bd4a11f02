/*
 * Handles edit-profile events chosen by kind. Kind 0 shows or dismisses the loading dialog
 * according to a Boolean value. Every other kind routes to handleClick, where kind 1 navigates
 * back and any other kind offers a retry.
 */
package app.ui.editprofile

import app.service.NavigationDispatcher
import com.weldeto.laika.view.social.profile.edit.EditProfileFragment
import dialog.RetryDialog

class EditProfileSwitchHandler(
    private val fragment: EditProfileFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // A null or non-Boolean value makes this cast throw.
            0 -> if (value as Boolean) fragment.loadingDialog?.show(fragment.requireContext())
                else fragment.loadingDialog?.dismiss()
            else -> handleClick()
        }
    }

    fun handleClick() {
        when (kind) {
            1 -> NavigationDispatcher.navigateBack(fragment)
            else -> {
                // Retrying from this dialog submits the profile again through a kind-0 retry
                // action.
                RetryDialog(true).apply {
                    onRetry = EditProfileRetryAction(fragment, 0)
                }.show(fragment.requireContext())
            }
        }
    }
}
