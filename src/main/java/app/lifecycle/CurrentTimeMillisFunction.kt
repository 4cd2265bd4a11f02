/*
 * Supplies the current wall-clock time in epoch milliseconds on each call.
 */
package app.lifecycle

object CurrentTimeMillisFunction : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
