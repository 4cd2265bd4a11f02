/*
 * Constrains a composable to the start, top and end of its parent and stretches its width to fill
 * the space between those links.
 */
package app.avatar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object ConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val layoutContent = constrainScope.parent
        constrainScope.start.linkTo(layoutContent.start)
        constrainScope.top.linkTo(layoutContent.top)
        constrainScope.end.linkTo(layoutContent.end)
        constrainScope.width = Dimension.fillToConstraints
    }
}
