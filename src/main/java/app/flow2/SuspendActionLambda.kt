/*
 * Wraps a suspending action so it can be invoked like a function, returning its result.
 */
package app.flow2

internal class SuspendActionLambda(
    private val action: suspend () -> Any?,
) {
    suspend operator fun invoke(): Any? = action.invoke()
}
