/*
 * Returns constraint blocks that stretch a composable across its parent's full width, anchored to
 * the top or the bottom.
 */
package app.imageselect

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * The start and end links plus fillToConstraints make the width span the parent.
 */
internal fun ConstraintBuilder(): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    width = Dimension.fillToConstraints
}

/**
 * Same width rule, anchored to the bottom edge instead.
 */
internal fun BottomConstraintBuilder(): ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
    width = Dimension.fillToConstraints
}
