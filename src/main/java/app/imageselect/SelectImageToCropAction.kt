/*
 * Describes navigation from the image-select fragment to the crop fragment, carrying the chosen
 * image Uri as its only argument.
 */
package app.imageselect

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.weldeto.laika.R
import java.io.Serializable

data class ActionSelectImageFragmentToCropFragment(
    val imageUri: Uri
) : NavDirections {
    override val actionId: Int = R.id.action_selectImageFragment_to_cropFragment

    /**
     * The getter builds a new Bundle on every read and stores imageUri under the key "imageUri".
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            // Uri implements Parcelable on Android, so this is the branch that writes the
            // argument.
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                putParcelable("imageUri", imageUri as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                putSerializable("imageUri", imageUri as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
}
