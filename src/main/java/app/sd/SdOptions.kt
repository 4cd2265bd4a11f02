package app.sd

/** A failed SD request as the screen shows it: [getRetryText] is the message (empty for the screen's own). */
abstract class SdOptions {
    abstract fun getRetryText(): String
}
