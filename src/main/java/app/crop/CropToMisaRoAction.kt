/*
 * Navigation directions that carry an image file and style model info to the next destination. The
 * argument bundle is rebuilt each time it is read, under the keys "image" and "modelInfo".
 */
package app.crop

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.local.model.StyleModelInfo
import java.io.File
import java.io.Serializable

data class CropToMisaRoAction(
    val image: File,
    val modelInfo: StyleModelInfo,
) : NavDirections {
    override val actionId: Int = R.id.action_cropFragment_to_misaRoFragment
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // java.io.File implements Serializable but not Parcelable, so the Serializable
                // branch is the one taken.
                if (Parcelable::class.java.isAssignableFrom(File::class.java)) {
                    putParcelable("image", image as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(File::class.java)) {
                    putSerializable("image", image as Serializable)
                } else {
                    throw UnsupportedOperationException("${File::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // The check runs at runtime on every read, so a StyleModelInfo that is neither
                // type throws here.
                if (Parcelable::class.java.isAssignableFrom(StyleModelInfo::class.java)) {
                    putParcelable("modelInfo", modelInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StyleModelInfo::class.java)) {
                    putSerializable("modelInfo", modelInfo as Serializable)
                } else {
                    throw UnsupportedOperationException("${StyleModelInfo::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }

    override fun toString(): String {
        return "ActionCropFragmentToMisaRoFragment(image=$image, modelInfo=$modelInfo)"
    }
}
