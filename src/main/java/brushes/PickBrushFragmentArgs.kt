/*
 * Carries the brush picker's current brush between navigation destinations as one Parcelable under
 * the "brushProperty" key; toBundle writes it and fromBundle reads it back, throwing when it is
 * missing.
 */
package brushes

import android.os.Bundle
import androidx.navigation.NavArgs
import com.weldeto.laika.view.transfer.fragments.edit.tools.brush.BrushProperty

/** The brush picker's argument: the brush the editor draws with now (key "brushProperty"). */
data class PickBrushFragmentArgs(val brushProperty: BrushProperty) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("brushProperty", brushProperty) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PickBrushFragmentArgs {
            // The bundle needs a class loader that knows BrushProperty before the parcelable can
            // be unpacked.
            bundle.classLoader = BrushProperty::class.java.classLoader
            @Suppress("DEPRECATION")
            val brushProperty = bundle.getParcelable<BrushProperty>("brushProperty")
                ?: throw IllegalArgumentException("Required argument \"brushProperty\" is missing and does not have an android:defaultValue")
            return PickBrushFragmentArgs(brushProperty)
        }
    }
}
