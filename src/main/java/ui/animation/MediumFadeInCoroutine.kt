package ui.animation

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import r.c0_2
import r.d_2
import r.e_2

class MediumFadeInCoroutine(private val animatable: d_2<Float, *>) {
  // Animates the value to 1f with a repeating spec.
  suspend fun animate() {
    // Same e_2.q wrapper as SlowFadeInCoroutine, with different arguments.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
      d_2.b(animatable, 1.0f, e_2.q(e_2.u(500, c0_2.c, 2), 2, 4), continuation, 12)
    }
  }
}
