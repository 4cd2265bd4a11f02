/*
 * Supplies two shared constraint blocks for a constraint layout, picked by variant. Variant 0
 * gives a fixed 200 by 48 dp box, 24 dp below the parent top and centered between the parent's
 * start and end. Any other variant spans the parent's width and sits on its bottom edge at 50 dp
 * height. invoke forwards every variant to constrain, so calling either one gives the same links.
 */
package app.photo

import kotlin.jvm.internal.Lambda
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

class ConstraintBlock(@JvmField val variant: Int) : Lambda<Unit>(1), (ConstrainScope) -> Unit {

    fun constrain(ref: ConstrainScope) {
        when (variant) {
            0 -> {
                val parent = ref.parent
                val parentTop = parent.top
                ref.top.linkTo(parentTop, 24.dp)
                ref.start.linkTo(parent.start, 0.dp)
                ref.end.linkTo(parent.end, 0.dp)
                ref.height = Dimension.value(48.dp)
                ref.width = Dimension.value(200.dp)
            }

            else -> {
                val parent = ref.parent
                val parentStart = parent.start
                ref.start.linkTo(parentStart, 0.dp)
                ref.end.linkTo(parent.end, 0.dp)
                ref.bottom.linkTo(parent.bottom, 0.dp)
                // fillToConstraints makes the width follow the start and end links, so the block
                // stretches edge to edge instead of taking a fixed width.
                ref.width = Dimension.fillToConstraints
                ref.height = Dimension.value(50.dp)
            }
        }
    }

    override fun invoke(ref: ConstrainScope) {
        when (variant) {
            0 -> constrain(ref)
            else -> constrain(ref)
        }
    }

    companion object {
        @JvmField
        val startBlock = ConstraintBlock(0)

        @JvmField
        val endBlock = ConstraintBlock(1)
    }
}
