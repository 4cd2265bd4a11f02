/*
 * Builds a constraint block that links a child's four edges to four anchors supplied by the caller
 * and sizes the child to its content in both directions. invoke only delegates to constrain, so
 * the same rules apply whether the object is used as a lambda or called directly.
 */
package app.ui.style

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.Dimension

class ConstrainAsLambda(
    private val startAnchor: VerticalAnchor,
    private val topAnchor: HorizontalAnchor,
    private val endAnchor: VerticalAnchor,
    private val bottomAnchor: HorizontalAnchor,
    private val switchId: Int,
) : Function1<ConstrainScope, Unit> {
    fun constrain(scope: ConstrainScope) {
        // 四条边分别连到给定锚点，宽高交给 Dimension 决定。
        scope.run {
            start.linkTo(startAnchor)
            top.linkTo(topAnchor)
            end.linkTo(endAnchor)
            bottom.linkTo(bottomAnchor)
            width = Dimension.wrapContent
            height = Dimension.wrapContent
        }
    }

    override fun invoke(scope: ConstrainScope) {
        constrain(scope)
    }
}
