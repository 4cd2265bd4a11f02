package app.aspectratio

/**
 * No-op action - does nothing.
 */
object NoOpAction : () -> Unit {
    /**
     * Empty body, so it fills any () -> Unit slot with no effect.
     */
    override fun invoke() {}
}
