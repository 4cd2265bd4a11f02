/*
 * Snaps offsetX straight to startOffset with no animation, stopping any animation in progress.
 */
package components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun resetOffset(offsetX: Animatable<Float, AnimationVector1D>, startOffset: Float) {
    offsetX.snapTo(startOffset)
}
