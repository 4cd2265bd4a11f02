/*
 * Holds several constraint blocks for a Compose ConstraintLayout, picked by index, each placing
 * one element relative to the two references passed in, firstRef and secondRef.
 */
package ai.avatar.transfer

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.functions.Function1

class ChainConstraintLambda(private val firstRef: ConstrainedLayoutReference, private val secondRef: ConstrainedLayoutReference, private val index: Int) : Function1<ConstrainScope, Unit> {
    override fun invoke(cs: ConstrainScope) {
        when (index) {
            0 -> {
                // Index 0 sits vertically between firstRef and secondRef with 27dp side margins;
                // width fills the span and the 1:1 ratio makes height equal it, so a 360dp-wide
                // parent gives a 306dp square.
                cs.start.linkTo(cs.parent.start, 27.dp)
                cs.top.linkTo(firstRef.bottom)
                cs.end.linkTo(cs.parent.end, 27.dp)
                cs.bottom.linkTo(secondRef.top)
                cs.width = Dimension.fillToConstraints
                cs.height = Dimension.ratio("1:1")
            }
            1 -> {
                cs.top.linkTo(firstRef.bottom)
                cs.start.linkTo(secondRef.start)
                cs.end.linkTo(secondRef.end)
                cs.height = Dimension.wrapContent
            }
            2 -> {
                cs.top.linkTo(firstRef.bottom)
                cs.start.linkTo(secondRef.start)
                cs.end.linkTo(secondRef.end)
                // Linking both top and bottom while height wraps content centers the element in
                // the gap between firstRef and the parent bottom at the default bias.
                cs.bottom.linkTo(cs.parent.bottom)
                cs.height = Dimension.wrapContent
            }
            3 -> {
                // Index 3 and any other index apply the same constraints: top aligned with
                // firstRef's top and width stretched across secondRef's horizontal span.
                cs.top.linkTo(firstRef.top)
                cs.start.linkTo(secondRef.start)
                cs.end.linkTo(secondRef.end)
                cs.width = Dimension.fillToConstraints
            }
            else -> {
                cs.top.linkTo(firstRef.top)
                cs.start.linkTo(secondRef.start)
                cs.end.linkTo(secondRef.end)
                cs.width = Dimension.fillToConstraints
            }
        }
    }
}
