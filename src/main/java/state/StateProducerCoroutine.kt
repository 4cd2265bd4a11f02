/*
 * Suspending wrapper that runs the stored block with the given scope and the captured ViewState.
 */
package state

import kotlinx.coroutines.CoroutineScope

class StateProducerCoroutine(
    private val block: suspend (CoroutineScope, ViewState) -> Unit,
    private val state: ViewState
) {
    suspend operator fun invoke(scope: CoroutineScope) = block(scope, state)
}
