/*
 * Constraint block that pins all four edges to the parent's edges and lets width and height fill
 * those constraints, so the element covers the whole layout.
 */
package components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object ConstrainToParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.start.linkTo(parent.start)
        scope.top.linkTo(parent.top)
        scope.end.linkTo(parent.end)
        scope.bottom.linkTo(parent.bottom)
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.fillToConstraints
    }
}
