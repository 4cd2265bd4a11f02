/*
 * Plain no-argument action wired to the referral info dialog, so one class can serve both of its
 * buttons by kind.
 */
package app.promo

import androidx.navigation.fragment.findNavController
import com.weldeto.laika.view.transfer.fragments.referral.ReferralInfoDialogFragment
import navigation.AppNavDirections
import navigation.navigateSafely
import kotlin.Unit

// Dismisses [ReferralInfoDialogFragment] (kind 0) or navigates away from it.
class ReferralInfoDialogAction(private val fragment: ReferralInfoDialogFragment, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        val fragment = fragment
        when (kind) {
            0 -> fragment.dismiss()
            else -> {
                // The controller is the one hosting this dialog fragment, and the referral route
                // goes through navigateSafely rather than a direct navigate call.
                val navController = fragment.findNavController()
                val directions = AppNavDirections.toReferral()
                navController.navigateSafely(directions)
            }
        }
    }
}
