/*
 * Describes the navigation step from the library screen to the set detail screen. It carries a
 * style type and an optional image file. The navigation component reads actionId to find the
 * destination and arguments to get the Bundle handed to it. equals and hashCode compare both
 * values, so two directions with the same type and image count as equal.
 */
package app.library

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.local.style.StyleType
import java.io.File
import java.io.Serializable

class ActionLibraryToSetDetail(
        val type: StyleType,
        val image: File?
) : NavDirections {
    override val actionId: Int get() = R.id.action_libraryFragment_to_librarySetDetailFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // Picks the Bundle method by checking at run time which interface StyleType implements. If
        // it implements neither, reading arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(StyleType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StyleType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(StyleType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // java.io.File implements Serializable but not Parcelable, so the image always takes the
        // putSerializable branch. A null image is stored as null under the same key.
        if (Parcelable::class.java.isAssignableFrom(File::class.java)) {
            result.putParcelable("image", this.image as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(File::class.java)) {
            result.putSerializable("image", this.image as Serializable?)
        }
        return result
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // Combines the two fields with the multiplier 31, and a null image adds 0.
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as ActionLibraryToSetDetail

        if (type != that.type) return false
        if (image != that.image) return false

        return true
    }

    override fun toString(): String {
        return "ActionLibraryFragmentToLibrarySetDetailFragment(" +
                "type=" + type +
                ", image=" + image +
                ")"
    }
}
