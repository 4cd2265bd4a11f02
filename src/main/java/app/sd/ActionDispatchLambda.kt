/*
 * Runs one screen callback chosen by kind: kinds 0 and 1 navigate back, 2 navigates to
 * subscription, and any other value generates a prompt.
 */
package app.sd

internal class ActionDispatchLambda(
    private val kind: Int,
    private val callbacks: SdScreenActions,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> callbacks.navigate(SdNavAction.BACK)
            1 -> callbacks.navigate(SdNavAction.BACK)
            2 -> callbacks.navigate(SdNavAction.SUBSCRIPTION)
            3 -> callbacks.generatePrompt()
            else -> callbacks.generatePrompt()
        }
    }
}
