/*
 * Suspending shake: when dots is true it sets the flag, waits 50 ms, animates offsetX to 20 below
 * startOffset and back, 850 ms each way, then clears the flag.
 */
package components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun shakeEffect(
    dots: Boolean,
    offsetX: Animatable<Float, AnimationVector1D>,
    startOffset: Float,
    isAuthorizedInScope: MutableState<Boolean>
) {
    // With dots false the flag stays untouched.
    if (!dots) return

    isAuthorizedInScope.apply {
        value = true
        delay(50)
    }

    // Сдвигаем на 20 и возвращаем на место
    offsetX.animateTo(startOffset - 20f, tween(850))
    offsetX.animateTo(startOffset, tween(850))

    isAuthorizedInScope.value = false
}
