/*
 * Pins a ConstraintLayout child to all four parent edges, full width through fillToConstraints,
 * with 26dp gaps at top and bottom only.
 */
package app.promo

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

fun ConstrainScope.referralLayoutConstraints(): Unit {
    val pad = 26.dp

    start.linkTo(parent.start, margin = 0.dp)
    top.linkTo(parent.top, margin = pad)
    bottom.linkTo(parent.bottom, margin = pad)
    end.linkTo(parent.end, margin = 0.dp)
    width = Dimension.fillToConstraints
}
