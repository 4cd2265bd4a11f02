/*
 * A single stateless constraint block that pins a child's four edges to its parent; CardLambda
 * uses it for the card reference.
 */
package app.ui.style

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object DefaultConstrainLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // 四条边对齐父容器，高度交给 Dimension 决定。
        val parent = scope.parent
        scope.run {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            // Only height is set here; width is left as the scope already has it.
            height = Dimension.wrapContent
        }
    }
}
