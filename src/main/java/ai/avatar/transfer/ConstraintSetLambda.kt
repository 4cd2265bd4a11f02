/*
 * Provides two fixed constraint blocks for a Compose ConstraintLayout; since the index is the only
 * state, the two companion instances can be shared by every caller.
 */
package ai.avatar.transfer

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.functions.Function1

class ConstraintSetLambda(private val index: Int) : Function1<ConstrainScope, Unit> {
    override fun invoke(cs: ConstrainScope) {
        val parent = cs.parent
        when (index) {
            0 -> {
                // Index 0 pins the element to the parent's top edge across its full width.
                cs.start.linkTo(parent.start)
                cs.top.linkTo(parent.top)
                cs.end.linkTo(parent.end)
                cs.width = Dimension.fillToConstraints
            }
            else -> {
                // Any other index makes a 160dp-high band 27dp above the parent's bottom; with a
                // 360dp-wide parent its width is 360 − 46 = 314dp.
                cs.start.linkTo(parent.start, 23.dp)
                cs.end.linkTo(parent.end, 23.dp)
                cs.bottom.linkTo(parent.bottom, 27.dp)
                cs.width = Dimension.fillToConstraints
                cs.height = Dimension.value(160.dp)
            }
        }
    }

    companion object {
        @JvmField
        val firstInstance: ConstraintSetLambda = ConstraintSetLambda(0)

        @JvmField
        val secondInstance: ConstraintSetLambda = ConstraintSetLambda(1)
    }
}
