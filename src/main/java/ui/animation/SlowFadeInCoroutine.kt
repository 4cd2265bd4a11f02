package ui.animation

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import r.c0_2
import r.d_2
import r.e_2

class SlowFadeInCoroutine(private val animatable: d_2<Float, *>) {
  // Animates the value to 1f with a repeating spec.
  suspend fun animate() {
    // Same target as FadeInCoroutine; the spec is wrapped by e_2.q.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
      d_2.b(animatable, 1.0f, e_2.q(e_2.u(1000, c0_2.a, 2), 1, 4), continuation, 12)
    }
  }
}
