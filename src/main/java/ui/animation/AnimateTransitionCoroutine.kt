/*
 * Suspends the caller while n3_2.d runs a GestureLayerUpdater built from the progress bounds,
 * target suppliers, scale and offset. The current continuation is passed along, so the value
 * n3_2.d returns decides whether run suspends or returns at once.
 */
package ui.animation

import app.ui.scroll.GestureLayerUpdater
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import o1.z_2
import app.ui3.n3_2

class AnimateTransitionCoroutine(
      private val fromProgress: () -> Float,
      private val toProgress: Float,
      private val target: () -> Float,
      private val targetScale: Float,
      private val targetOffset: () -> Float,
) {
    suspend fun run(scope: z_2) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            n3_2.d(scope, null, null,
                GestureLayerUpdater(
                    fromProgress,
                    toProgress,
                    target,
                    targetScale,
                    targetOffset,
                ),
                continuation,
                7
            )
        }
    }
}
