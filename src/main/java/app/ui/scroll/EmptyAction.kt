package app.ui.scroll

import kotlin.jvm.internal.Lambda

/**
 * Action that does nothing.
 */
class EmptyAction(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
    companion object {
        /**
         * Shared no-op instance for places that require a Function0.
         */
        val EMPTY_ACTION = EmptyAction(0)
    }

    override operator fun invoke() {
        // intentionally empty
    }
}
