package handlers

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** The referral offer screen's top-bar action (kind 26): back to where the user came from. */
class ReferralActionHandler(private val fragment: Fragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
