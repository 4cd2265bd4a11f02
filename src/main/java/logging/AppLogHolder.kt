package logging

/** Holds the app's logger ([AppLogger]) and logs through it. */
object AppLogHolder {
    @JvmField
    val logger = AppLogger

    @JvmStatic
    fun log(vararg args: Any?) = AppLogger.log(*args)

    @JvmStatic
    fun error(message: String) = AppLogger.error(message)
}
