/*
 * Runs one follow-up step for the edit-profile fragment: kind 0 submits the profile again, and any
 * other kind navigates back from the fragment.
 */
package app.ui.editprofile

import app.service.NavigationDispatcher
import com.weldeto.laika.view.social.profile.edit.EditProfileFragment

class EditProfileRetryAction(
    private val fragment: EditProfileFragment,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> fragment.submitProfile()
            else -> NavigationDispatcher.navigateBack(fragment)
        }
    }
}
