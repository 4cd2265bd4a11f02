/*
 * A shared callback that does nothing, for places that require a () -> Unit.
 */
package app.ui.lambda

object UnitAction : () -> Unit {

    override fun invoke() {
    }

}
