package app.suspend

/**
 * Suspend block that runs the target's suspending work.
 */
internal class InvokeCoroutine(private val target: ShadowDrawable) {
    /**
     * Suspends the caller until the target's execute call has finished.
     */
    suspend operator fun invoke() {
        target.execute()
    }
}
