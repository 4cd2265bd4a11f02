/*
 * Drives an Animatable toward 1f with an infinitely repeating 1000 ms FastOutSlowInEasing tween in
 * Restart mode. From 0f, each cycle rises to 1f over one second and then jumps back to 0f. The
 * call never completes on its own and ends only when cancelled.
 */
package ui.animation

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Animatable as d_2
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.RepeatMode
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SlowFadeInCoroutine(private val animatable: d_2<Float, *>) {
  // Animates the value to 1f with a repeating spec.
  suspend fun animate() {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
      suspend { animatable.animateTo(1.0f, infiniteRepeatable(tween(1000, easing = FastOutSlowInEasing), RepeatMode.Restart)) }.startCoroutineUninterceptedOrReturn(continuation)
    }
  }
}
