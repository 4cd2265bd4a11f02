package app.ui.rate

/** Action that does nothing. */
object NoOpAction : Function0<Unit> {
    /**
     * Used where a Function0 callback is required but no action applies.
     */
    override fun invoke() {
    }
}
