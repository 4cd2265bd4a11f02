/*
 * Navigation directions carrying an image Uri: arguments builds a new Bundle on each read, with
 * the Uri under the key "imageUri", and equality and hashing use only that Uri, so two instances
 * for the same Uri are equal.
 */
package app.nav

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections as f0_2
import java.io.Serializable

class CropActionArgs(val imageUri: Uri) : f0_2 {

    // resource id of the navigation action
    override val actionId: Int = 2131427416

    fun a(): Int = actionId

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // Uri implements Parcelable, so this branch is taken and the Serializable and exception
        // branches are not reached for this type.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable("imageUri", this.imageUri as android.os.Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable("imageUri", this.imageUri as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(Uri::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class.
        if (javaClass != other?.javaClass) return false

        other as CropActionArgs

        if (imageUri != other.imageUri) return false

        return true
    }

    override fun hashCode(): Int {
        return imageUri.hashCode()
    }

    override fun toString(): String {
        return "ActionGlobalCropFragment2(imageUri=$imageUri)"
    }
}
