/*
 * Exposes an Animatable's current value as a float supplier, read fresh on every call.
 */
package ui.animation

import androidx.compose.animation.core.Animatable as d_2

// All variants behave the same.
class FloatValueLambda(
      private val animatable: d_2<Float, *>,
      variant: Int,
) : () -> Float {
    override fun invoke(): Float {
        return animatable.value
    }
}
