package navigation

import android.net.Uri
import androidx.navigation.NavDirections
import app.nav.CropActionArgs

/** The graph's global directions that the activity takes. */
object AppNavDirections {
    /** Opens the photo editing path (crop first) on the image at [uri]. */
    fun actionToPhotoEdit(uri: Uri): NavDirections = CropActionArgs(uri)
}
