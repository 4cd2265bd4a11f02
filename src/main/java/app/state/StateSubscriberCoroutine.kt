/*
 * Coroutine body that registers a ModelObserver with the model's shared state holder. It then
 * hands CoroutineLauncher.awaitClose a callback that removes that observer.
 */
package app.state

import kotlinx.coroutines.CoroutineScope

internal class StateSubscriberCoroutine(
    private val model: StoreValueState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val observer = ModelObserver(model, scope)

        val stateHolder = model.stateHolder
        // Under the holder's lock, the first observer computes the initial state and starts the
        // holder. Every newly added observer then receives the current state at once.
        synchronized(stateHolder.lock) {
            val added = stateHolder.observers.add(observer)
            if (added) {
                if (stateHolder.observers.size == 1) {
                    stateHolder.state = stateHolder.computeInitialState()
                    AppLog.get().debug(StateLog.TAG, "${stateHolder::class.java.simpleName}: initial state = ${stateHolder.state}")
                    stateHolder.start()
                }
                observer.notify(stateHolder.state)
            }
        }

        CoroutineLauncher.awaitClose(scope) {
            stateHolder.observers.remove(observer)
        }
    }
}
