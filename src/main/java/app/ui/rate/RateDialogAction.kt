/*
 * Carries out the two buttons of the rate dialog. Kind 0 opens an e-mail draft whose subject holds
 * the star rating and device details; every other kind sends the user to the store rating. Both
 * paths then mark the prompt as shown through mainRepository and dismiss the fragment.
 */
package app.ui.rate

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.nav.DeviceInfo
import app.service.openStoreRating
import com.weldeto.laika.view.transfer.fragments.rate.RateDialogFragment

/** Button actions of [RateDialogFragment]: 0 sends feedback by e-mail, any other [kind] calls [openStoreRating]. */
class RateDialogAction(
    val fragment: RateDialogFragment,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                try {
                    // This is null when the binding is gone, and the subject then holds the text
                    // null. toInt truncates, so 4.5 stars becomes 4.
                    val rating: Int? = fragment.binding?.rateUsRb?.rating?.toInt()
                    val uri = "mailto:support@mail.example?subject=" +
                        Uri.encode("Feedback (Rate - " + rating + ") (" + DeviceInfo.deviceName + " | " + DeviceInfo.osVersion + " | 2.6.9)")
                    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(uri))
                    intent.putExtra(Intent.EXTRA_EMAIL, "support@mail.example")
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(fragment.context, "No apps can perform this action.", Toast.LENGTH_SHORT).show()
                }
                // This runs after the try/catch, so the prompt counts as shown even when no app
                // could take the intent.
                fragment.mainRepository.setRateUsShown()
                fragment.dismiss()
            }
            else -> {
                fragment.mainRepository.setRateUsShown()
                fragment.openStoreRating()
                fragment.dismiss()
            }
        }
    }
}
