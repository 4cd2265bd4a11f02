/*
 * Runs the same 300 ms FastOutSlowInEasing tween to 0f as the other fade-out coroutines and
 * returns once it finishes. A later animateTo on the same Animatable cancels it partway.
 */
package ui.animation

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Animatable as d_2
import androidx.compose.animation.core.tween
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class FadeOutRestartCoroutine(private val animatable: d_2<Float, *>) {
    // Animates the value to 0f.
    suspend fun animate() {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            suspend { animatable.animateTo(0.0f, tween(300, easing = FastOutSlowInEasing)) }.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
