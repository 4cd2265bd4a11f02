/*
 * Either runs a function argument on the main thread or sets the owner's dirty flag, chosen by
 * kind; the owner's handler is created on first need and reused by later calls.
 */
package app.lambdas

import android.os.Handler
import android.os.Looper

/**
 * - kind 0: runs the given Function0 on the main thread
 * - kind 1: marks the owner as dirty
 */
class MainThreadRunner(
    private val targetObj: ThreadOwner,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                val fn = argument as Function0<Unit>
                // On the main looper the function runs synchronously; from any other thread it is
                // posted and runs later.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    fn()
                } else {
                    val handler = targetObj.handler
                        ?: Handler(Looper.getMainLooper()).also { targetObj.handler = it }
                    handler.post { fn() }
                }
            }
            else -> {
                targetObj.dirty = true
            }
        }
    }
}
