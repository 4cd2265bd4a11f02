package androidx.compose.foundation.lazy.layout

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import nodes.PositionCallback

internal class b_2 : PositionCallback {
    @JvmField
    var b = false

    @JvmField
    var c: Continuation<Unit>? = null

    // Suspends until resumed; a continuation that was waiting before is resumed afterwards.
    suspend fun g() {
        // Returns at once when b is true.
        if (!b) {
            val previous = c
            // The new continuation replaces c before suspending. The previous one resumes only
            // after this one does.
            suspendCoroutine<Unit> { c = it }
            previous?.resume(Unit)
        }
    }
}
