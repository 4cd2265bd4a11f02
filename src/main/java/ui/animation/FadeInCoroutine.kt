/*
 * Eases a shared Animatable's value to 1f over 300 ms with FastOutSlowInEasing and suspends the
 * caller until the tween ends. A newer animateTo on the same Animatable cancels this one.
 */
package ui.animation

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Animatable as d_2
import androidx.compose.animation.core.tween
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class FadeInCoroutine(private val animatable: d_2<Float, *>) {
  // Animates the value to 1f.
  suspend fun animate() {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
      suspend { animatable.animateTo(1.0f, tween(300, easing = FastOutSlowInEasing)) }.startCoroutineUninterceptedOrReturn(continuation)
    }
  }
}
