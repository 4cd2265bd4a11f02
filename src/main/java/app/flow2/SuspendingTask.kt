/*
 * Runs a subclass's run() at most once across concurrent callers: the first caller to take the
 * mutex runs it and completes job, and later callers return early.
 */
package app.flow2

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class SuspendingTask {
    internal val mutex: Mutex = Mutex()

    internal val job: CompletableDeferred<Unit> = CompletableDeferred()

    abstract suspend fun run()

    suspend fun withMutex() {
        // if already completed, ignore
        if (job.isCompleted) return

        mutex.withLock {
            // double-check under the lock
            if (!job.isCompleted) {
                // If run() throws, job stays incomplete, so a later call runs it again.
                run()
                job.complete(Unit)
            }
        }
    }
}
