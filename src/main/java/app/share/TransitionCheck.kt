/*
 * Reads a Transition of EnterExitState in one of two ways chosen by kind. Kind 0 reports whether
 * the transition has fully exited. Any other kind returns the longest duration in nanoseconds
 * among its animations and child transitions.
 */
package app.share

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition
import kotlin.jvm.internal.Lambda

class TransitionCheck(
    private val state: Transition<*>,
    private val kind: Int,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any = when (kind) {
        // Both states must be PostExit, so a transition still moving toward PostExit yields false.
        0 -> state.currentState == EnterExitState.PostExit && state.targetState == EnterExitState.PostExit
        else -> {
            // Longest duration over this transition's animations and child transitions
            var maxLong = 0L
            for (item in state.animations) {
                maxLong = maxOf(maxLong, item.animation.durationNanos)
            }
            for (item in state.transitions) {
                maxLong = maxOf(maxLong, item.totalDurationNanos)
            }
            // With no animations and no child transitions, the result is 0.
            maxLong
        }
    }
}
