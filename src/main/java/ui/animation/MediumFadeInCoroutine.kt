/*
 * Animates toward 1f with an infinitely repeating 500 ms FastOutLinearInEasing tween in Reverse
 * mode. From 0f, the value rises to 1f over 500 ms and falls back over the next 500 ms. Because
 * the spec never ends, animate returns only by cancellation.
 */
package ui.animation

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.Animatable as d_2
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.RepeatMode
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class MediumFadeInCoroutine(private val animatable: d_2<Float, *>) {
  // Animates the value to 1f with a repeating spec.
  suspend fun animate() {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
      suspend { animatable.animateTo(1.0f, infiniteRepeatable(tween(500, easing = FastOutLinearInEasing), RepeatMode.Reverse)) }.startCoroutineUninterceptedOrReturn(continuation)
    }
  }
}
