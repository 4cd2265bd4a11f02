package app.misaro

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.weldeto.laika.data.main.datasource.local.model.StyleModelInfo
import java.io.File
import java.io.Serializable

/**
 * The style-transfer editor's arguments: the cropped photo ([image], key "image") and the style model for its ratio
 * ([modelInfo], key "modelInfo"), as the crop and the AI-avatar screens pass them.
 */
data class MisaRoFragmentArgs(
    val image: File,
    val modelInfo: StyleModelInfo,
) : NavArgs {

    /** The photo, as the editor's handlers read it. */
    val previewInput: File get() = image

    /** The style model (and through it the aspect ratio), as the editor's handlers read it. */
    val fileState: StyleModelInfo get() = modelInfo

    fun toBundle(): Bundle = Bundle().apply {
        putSerializable("image", image as Serializable)
        putParcelable("modelInfo", modelInfo as Parcelable)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MisaRoFragmentArgs {
            bundle.classLoader = MisaRoFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val image = bundle.getSerializable("image") as? File
                ?: throw IllegalArgumentException("Required argument \"image\" is missing and does not have an android:defaultValue")
            @Suppress("DEPRECATION")
            val modelInfo = bundle.getParcelable<StyleModelInfo>("modelInfo")
                ?: throw IllegalArgumentException("Required argument \"modelInfo\" is missing and does not have an android:defaultValue")
            return MisaRoFragmentArgs(image, modelInfo)
        }
    }
}
