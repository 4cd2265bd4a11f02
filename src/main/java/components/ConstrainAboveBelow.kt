/*
 * Constraint block that centres an element on a vertical guideline with its top against an
 * anchor's bottom; kind 0 keeps the element's own size, any other kind fixes it at 5 by 68 dp.
 */
package components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class constrainAboveBelow(
    val guideline: ConstraintLayoutBaseScope.VerticalAnchor,
    val anchor: ConstrainedLayoutReference,
    val kind: Int
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(guideline)
        scope.start.linkTo(guideline)
        scope.top.linkTo(anchor.bottom)
        if (kind != 0) {
            scope.width = Dimension.value(5.dp)
            scope.height = Dimension.value(68.dp)
        }
    }
}
