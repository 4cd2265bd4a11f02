/*
 * Runs as a suspending job that keeps a boolean state in step with a transition, using
 * `ActionEventHandler` variant 0 to write each snapshot result.
 */
package app.share

import app.snapshot.snapshotFlow
import app.state.MutableState
import app.state.SharedState
import app.transition.SharedStateSource

class StateCollectorJob(
    @JvmField val source: SharedStateSource<*>,
    @JvmField val predicateState: SharedState<*>
) : suspend (MutableState<Boolean>) -> Unit {

    override suspend fun invoke(state: MutableState<Boolean>) {
        // Because variant 0 casts each value to `Boolean`, the snapshot block must produce
        // booleans. `collect` suspends for as long as the flow keeps running.
        snapshotFlow(TransitionSnapshot(source, 0))
            .collect(ActionEventHandler(0, state, source, predicateState))
    }
}
