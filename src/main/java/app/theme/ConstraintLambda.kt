/*
 * Constrains an element 10 dp below the parent's top, inset 50 dp from each side.
 */
package app.theme

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class ConstraintLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parentStart = scope.parent.start
        scope.start.linkTo(parentStart, 50.dp)
        scope.top.linkTo(scope.parent.top, 10.dp)
        scope.end.linkTo(scope.parent.end, 50.dp)
        // The width stretches between the start and end links rather than wrapping content.
        scope.width = Dimension.fillToConstraints
    }
}
