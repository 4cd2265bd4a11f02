package logging

import timber.log.Timber

/**
 * The app's debug log. Callers pass what they want logged (often nothing, a bare trace point); it goes to
 * Timber, which prints only where a tree is planted.
 */
object AppLogger {
    @JvmStatic
    fun log(vararg args: Any?) = Timber.d(args.joinToString(" "))

    @JvmStatic
    fun d(message: String) = Timber.d(message)

    @JvmStatic
    fun error(vararg args: Any?) = Timber.e(args.joinToString(" "))

    fun trace(vararg args: Any?) = log(*args)

    fun logRenderer(vararg args: Any?) = log("renderer", *args)

    fun traceRenderer(vararg args: Any?) = log("renderer", *args)
}
