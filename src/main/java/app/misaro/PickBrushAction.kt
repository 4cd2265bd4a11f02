/*
 * Navigation directions that carry one BrushProperty to the destination given by actionId. The
 * arguments getter builds a fresh Bundle on every read and stores the property under the key
 * "brushProperty". equals and hashCode look only at that property, so two instances with equal
 * properties count as the same directions.
 */
package app.misaro

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.weldeto.laika.view.transfer.fragments.edit.tools.brush.BrushProperty
import java.io.Serializable

class PickBrushAction(
    val brushProperty: BrushProperty,
) : NavDirections {
    override val actionId: Int = 2131427459

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                when {
                    // The check is on the declared class, not the instance, so the same branch is
                    // taken on every call. Parcelable wins when the class is both, and a class
                    // that is neither throws on every read of arguments.
                    Parcelable::class.java.isAssignableFrom(BrushProperty::class.java) ->
                        putParcelable("brushProperty", brushProperty as Parcelable)
                    Serializable::class.java.isAssignableFrom(BrushProperty::class.java) ->
                        putSerializable("brushProperty", brushProperty as Serializable)
                    else -> throw UnsupportedOperationException(
                        "${BrushProperty::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is PickBrushAction) return false
        if (brushProperty != other.brushProperty) return false
        return true
    }

    override fun hashCode(): Int = brushProperty.hashCode()

    override fun toString(): String {
        return "ActionMisaRoFragmentToPickBrushFragment(brushProperty=$brushProperty)"
    }
}
