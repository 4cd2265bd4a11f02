package ui.animation

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import r.c0_2
import r.d_2
import r.e_2

class FadeOutRestartCoroutine(private val animatable: d_2<Float, *>) {
    // Animates the value to 0f.
    suspend fun animate() {
        // Body is identical to FadeOutCoroutine; only the class differs.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            d_2.b(animatable, 0.0f, e_2.u(300, c0_2.a, 2), continuation, 12)
        }
    }
}
