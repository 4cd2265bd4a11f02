package navigation

import android.net.Uri
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weldeto.laika.R
import app.nav.CropActionArgs

/** The graph's global directions that the activity takes. */
object AppNavDirections {
    /** Opens the photo editing path (crop first) on the image at [uri]. */
    fun actionToPhotoEdit(uri: Uri): NavDirections = CropActionArgs(uri)

    /** From the referral promo dialog to the referral offer screen. */
    fun toReferral(): NavDirections = ActionOnlyNavDirections(R.id.action_referralInfoDialogFragment_to_referralOfferFragment)
}
