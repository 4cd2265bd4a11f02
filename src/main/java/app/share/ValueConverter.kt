/*
 * Maps a value in one of twelve fixed ways chosen by `variant`. These are passing the input
 * through, converting a packed colour into an Oklab four-float vector, building a colour converter
 * for a colour space, packing and unpacking a pivot, and returning fixed defaults. The companion
 * object holds one shared instance for each variant from 0 to 11. Variant 11, and any larger
 * number, returns the same constant as the else branch. Callers must pass the value type their
 * variant casts to, or the call throws.
 */
package app.share

import app.colors.VectorToColor
import app.colorspace.ColorSpace
import app.colorspace.ColorSpaceList
import app.graphics.PackedColor
import app.graphics.PivotPoint
import app.transition.FourFloatVector
import app.transition.TwoFloatVector
import app.transition.VectorConverter
import app.transition.spring
import app.unit.IntDimensions

class ValueConverter(@JvmField val variant: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (variant) {
            // Variants 0 and 1 both return the input unchanged.
            0 -> value
            1 -> value
            2 -> {
                // The colour is converted into Oklab first, and the vector is ordered alpha, then
                // red, green, blue.
                val color = (value as PackedColor).convert(ColorSpaceList.oklab)
                FourFloatVector(color.alpha, color.red, color.green, color.blue)
            }
            // Pairs the colour-to-vector function with a `VectorToColor` for the given colour
            // space, built with variant 1, for the reverse direction.
            3 -> VectorConverter(COLOR_TO_VECTOR, VectorToColor(value as ColorSpace, 1))
            4 -> {
                // The pivot is packed as two float bit patterns in one long.
                val packed = (value as PivotPoint).packedValue
                TwoFloatVector(
                    Float.fromBits((packed shr 32).toInt()),
                    Float.fromBits((packed and 0xffffffffL).toInt())
                )
            }
            5 -> {
                val vector = value as TwoFloatVector
                // Repacks the vector's two components with `a_2.i` into a new pivot.
                PivotPoint(androidx.compose.ui.graphics.a_2.i(vector.first, vector.second))
            }
            // The spring uses its default parameters.
            6 -> spring()
            // Variants 7 and 9 both return the `Int` 0, and variants 8 and 10 both build a size
            // from 0 and 0.
            7 -> 0
            8 -> IntDimensions(com.bumptech.glide.c_2.c(0, 0))
            9 -> 0
            10 -> IntDimensions(com.bumptech.glide.c_2.c(0, 0))
            else -> androidx.compose.animation.b_2.c
        }
    }

    /**
     * Each constant's name matches the variant it passes, so the same instance is reused wherever
     * that mapping is needed.
     */
    companion object {
        @JvmField val IDENTITY = ValueConverter(0)
        @JvmField val SAME_VALUE = ValueConverter(1)
        @JvmField val COLOR_TO_VECTOR = ValueConverter(2)
        @JvmField val COLOR_CONVERTER = ValueConverter(3)
        @JvmField val PIVOT_TO_VECTOR = ValueConverter(4)
        @JvmField val VECTOR_TO_PIVOT = ValueConverter(5)
        @JvmField val SPRING_SPEC = ValueConverter(6)
        @JvmField val ZERO_OFFSET = ValueConverter(7)
        @JvmField val ZERO_SIZE = ValueConverter(8)
        @JvmField val ZERO_INDEX = ValueConverter(9)
        @JvmField val EMPTY_SIZE = ValueConverter(10)
        @JvmField val DEFAULT_SPEC = ValueConverter(11)
    }
}
