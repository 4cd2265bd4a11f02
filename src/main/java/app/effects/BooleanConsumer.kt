/*
 * Boolean callback that ignores its argument and does nothing.
 */
package app.effects

internal object BooleanConsumer : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
    }
}
