/*
 * Pulls values from state.flow and passes each to state.collector until the holder's counter,
 * which must start positive, drops to zero, checking for cancellation before each receive.
 */
package app.flow2

import app.concurrent.ConcurrentState
import kotlinx.coroutines.ensureActive

internal class ConcurrentLoopLambda(
    private val state: ConcurrentState,
) {
    suspend operator fun invoke() {
        check(state.holder.counter.get() > 0)
        while (true) {
            state.scope.ensureActive()
            state.collector(state.flow.receive())
            if (state.holder.counter.decrementAndGet() == 0) break
        }
    }
}
