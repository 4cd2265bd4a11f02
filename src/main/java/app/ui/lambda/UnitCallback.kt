/*
 * Another shared callback that does nothing; invoking it has no effect.
 */
package app.ui.lambda

object UnitCallback : () -> Unit {

    override fun invoke() {
    }

}
