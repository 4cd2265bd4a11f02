package app.aspectratio

/**
 * No-op function - does nothing.
 */
object NoOpComposable : () -> Unit {
    /**
     * Empty body, so invoking it has no effect.
     */
    override fun invoke() {}
}
