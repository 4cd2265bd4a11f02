/*
 * Keeps one shared zero-arity instance for callers that need a () -> Unit value.
 */
package app.photo

import kotlin.jvm.internal.Lambda

// Callback that does nothing.
class EmptyAction(arity: Int) : Lambda<Unit>(arity), () -> Unit {

    override fun invoke() {
    }

    companion object {
        @JvmField
        val instance = EmptyAction(0)
    }
}
