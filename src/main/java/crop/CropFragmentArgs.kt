/*
 * Moves the crop screen's single required Uri in and out of a Bundle. toBundle writes it under
 * "imageUri", and fromBundle reads it back and rejects a bundle where that key is absent or holds
 * null.
 */
package crop

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The crop screen's arguments, shaped as Safe Args makes them: the photo to crop, under "imageUri" (the key that
 * ActionSelectImageFragmentToCropFragment and PhotoAdviceWorker's deep link write).
 */
data class CropFragmentArgs(
    val imageUri: Uri,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("imageUri", imageUri)
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): CropFragmentArgs {
            // The class loader is set before any read so that the bundle can unparcel the Uri with
            // the app's classes.
            bundle.classLoader = CropFragmentArgs::class.java.classLoader
            // An absent key is refused before the value is read, so a bundle built without this
            // argument fails here instead of giving a null Uri.
            if (!bundle.containsKey("imageUri")) {
                throw IllegalArgumentException("Required argument \"imageUri\" is missing and does not have an android:defaultValue")
            }
            val imageUri: Uri?
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                Serializable::class.java.isAssignableFrom(Uri::class.java)
            ) {
                // Uri implements Parcelable, so this branch is the one taken. The cast lets a
                // stored null through to the check below.
                imageUri = bundle.get("imageUri") as Uri?
            } else {
                throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null is rejected too, because imageUri is declared
            // non-null.
            if (imageUri == null) {
                throw IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.")
            }
            return CropFragmentArgs(imageUri)
        }
    }
}
