package ui.animation

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import r.c0_2
import r.d_2
import r.e_2

class FadeInCoroutine(private val animatable: d_2<Float, *>) {
  // Animates the value to 1f.
  suspend fun animate() {
    // The caller stays suspended until d_2.b resumes the continuation.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
      d_2.b(animatable, 1.0f, e_2.u(300, c0_2.a, 2), continuation, 12)
    }
  }
}
