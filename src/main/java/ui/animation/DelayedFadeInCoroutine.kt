/*
 * Fades an Animatable in after a pause: the value holds for 200 ms and then eases to 1f over 300
 * ms with FastOutSlowInEasing, about 500 ms in total.
 */
package ui.animation

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Animatable as d_2
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class DelayedFadeInCoroutine(private val animatable: d_2<Float, *>) {
  // Waits 200 ms, then animates the value to 1f.
  suspend fun animate() {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
      suspend { delay(200L) }.startCoroutineUninterceptedOrReturn(continuation)
    }
    // This step starts only after the delay step has returned from its suspension.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
      suspend { animatable.animateTo(1.0f, tween(300, easing = FastOutSlowInEasing)) }.startCoroutineUninterceptedOrReturn(continuation)
    }
  }
}
