/*
 * Does the same endless scroll loop as the grid job but on a LazyListState. Each round builds a
 * linear tween lasting delta milliseconds with no delay and runs a ScrollAnimationBlock with
 * PreventUserInput priority.
 */
package app.lazylist

import kotlin.jvm.internal.Ref.FloatRef as v_2
import kotlinx.coroutines.CoroutineScope as e0_2
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority as x1_2
import androidx.compose.foundation.lazy.LazyListState as i0_2

class ResetScrollJob(val scrollController: i0_2, val delta: Int) : suspend (e0_2) -> Unit {

    // Scrolls forever, one animation step after the other, blocking user input meanwhile
    override suspend fun invoke(scope: e0_2) {
        // The loop stops only on cancellation or when scroll throws.
        while (true) {
            val target = tween<Float>(
                delta,
                0,
                LinearEasing
            )
            val previous = v_2()
            val callback = x1_2.PreventUserInput
            scrollController.scroll(callback, ScrollAnimationBlock(target, previous))
        }
    }
}
