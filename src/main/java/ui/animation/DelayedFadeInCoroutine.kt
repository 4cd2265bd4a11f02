package ui.animation

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import r.c0_2
import r.d_2
import r.e_2

class DelayedFadeInCoroutine(private val animatable: d_2<Float, *>) {
  // Waits 200 ms, then animates the value to 1f.
  suspend fun animate() {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
      qg.d_2.I(200L, continuation)
    }
    // Starts only once the delay has resumed, so the fade never overlaps the wait.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
      d_2.b(animatable, 1.0f, e_2.u(300, c0_2.a, 2), continuation, 12)
    }
  }
}
