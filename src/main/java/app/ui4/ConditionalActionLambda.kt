/*
 * Runs onClick only while disabled is false, else ignores the call.
 */
package app.ui4

class ConditionalActionLambda(
    val disabled: Boolean,
    val onClick: () -> Unit,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (!disabled) onClick()
    }
}
