/*
 * Pins a composable inside a ConstraintLayout to its parent, with start and end 31dp in from the
 * sides and top 23dp down.
 */
package app.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class ConstraintBlock(private val kind: Int) : Function1<ConstrainScope, Unit> {

    fun applyConstraints(scope: ConstrainScope) {
        when (kind) {
            0 -> {
                scope.start.linkTo(scope.parent.start, 31.dp)
                scope.top.linkTo(scope.parent.top, 23.dp)
                scope.end.linkTo(scope.parent.end, 31.dp)
            }
            else -> {
                scope.start.linkTo(scope.parent.start, 31.dp)
                scope.top.linkTo(scope.parent.top, 23.dp)
                scope.end.linkTo(scope.parent.end, 31.dp)
            }
        }
    }

    /**
     * DEFAULT and ALT are shared instances for kinds 0 and 1, and both apply the same links and
     * margins.
     */
    companion object {
        val DEFAULT = ConstraintBlock(0)
        val ALT = ConstraintBlock(1)
    }

    override fun invoke(scope: ConstrainScope) = applyConstraints(scope)
}
