/*
 * Holds a suspended call's state between resumptions. Each invokeSuspend stores the resumed result
 * and re-enters withTimeout with a zero timeout, passing this frame.
 */
package app.ui.render

import continuations.ContinuationFrame
import suspending.Timeouts
import kotlin.coroutines.Continuation

/**
 * Continuation frame that re-enters the suspend call with a zero timeout.
 */
public class SuspendResultHolder(
    continuation: Continuation<Any?>?
) : ContinuationFrame(continuation) {

    @JvmField
    public var savedRef: kotlin.jvm.internal.y_2? = null

    @JvmField
    public var result: Any? = null

    @JvmField
    public var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of label and keeps its low bits unchanged.
        this.label = this.label or Int.MIN_VALUE
        return Timeouts.withTimeout(0L, null, this)
    }
}
