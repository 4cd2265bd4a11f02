/*
 * Sets the anchors and sizes of one composable inside a ConstraintLayout, using the parent and the
 * reference held in scope as anchors. caseIndex selects one of 29 fixed recipes numbered 0 to 28,
 * and any other value falls to a last recipe. invoke only forwards to applyConstraints, so the
 * object can be passed wherever a ConstrainScope block is expected. Several indices share
 * identical recipes, so editing one does not change its twins.
 */
package app.avatar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeast
import androidx.constraintlayout.compose.atMost

// Applies the constraints of the layout picked by caseIndex, relative to the referenced element.
class ConstraintSetLambda(
    val scope: ConstrainedLayoutReference,
    val caseIndex: Int
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        applyConstraints(constrainScope)
    }

    /**
     * Sizes not assigned in a branch keep ConstrainScope's default of wrapping content, and edges
     * not linked stay free, so a branch with no end link is placed by its start alone.
     */
    fun applyConstraints(constrainScope: ConstrainScope) {
        when (caseIndex) {
            // Full-width row below scope: the width spans the parent minus 30dp per side, so in a
            // 360dp parent it is 300dp, with a 12dp gap under scope.
            0 -> {
                val parentRef = constrainScope.parent
                constrainScope.start.linkTo(parentRef.start, 30.dp)
                constrainScope.top.linkTo(scope.bottom, 12.dp)
                constrainScope.end.linkTo(parentRef.end, 30.dp)
                constrainScope.width = Dimension.fillToConstraints
            }
            // Same shape as 0 but flush with both parent edges and 20dp below scope.
            1 -> {
                val parentRef = constrainScope.parent
                constrainScope.start.linkTo(parentRef.start)
                constrainScope.top.linkTo(scope.bottom, 20.dp)
                constrainScope.end.linkTo(parentRef.end)
                constrainScope.width = Dimension.fillToConstraints
            }
            // Both sizes fill the rectangle from 26dp below scope down to the parent's bottom,
            // inset 24dp per side; in a 360dp parent the width is 312dp.
            2 -> {
                val parentRef = constrainScope.parent
                constrainScope.start.linkTo(parentRef.start, 24.dp)
                constrainScope.top.linkTo(scope.bottom, 26.dp)
                constrainScope.end.linkTo(parentRef.end, 24.dp)
                constrainScope.bottom.linkTo(parentRef.bottom)
                constrainScope.width = Dimension.fillToConstraints
                constrainScope.height = Dimension.fillToConstraints
            }
            // Top and bottom are both linked but the height wraps, so content shorter than the gap
            // between scope plus 8dp and the parent's bottom minus 8dp sits centred in it.
            3 -> {
                val parentRef = constrainScope.parent
                constrainScope.start.linkTo(parentRef.start, 16.dp)
                constrainScope.top.linkTo(scope.bottom, 8.dp)
                constrainScope.end.linkTo(parentRef.end, 16.dp)
                constrainScope.bottom.linkTo(parentRef.bottom, 8.dp)
                constrainScope.width = Dimension.fillToConstraints
            }
            // No size is set, so the element wraps its content and is centred between the parent's
            // side edges and between scope and 16dp above the parent's bottom.
            4 -> {
                val parentRef = constrainScope.parent
                constrainScope.start.linkTo(parentRef.start)
                constrainScope.top.linkTo(scope.bottom, 16.dp)
                constrainScope.end.linkTo(parentRef.end)
                constrainScope.bottom.linkTo(parentRef.bottom, 16.dp)
            }
            // Same recipe as 8; the width wraps content and the element is centred between the
            // 20dp side margins.
            5 -> {
                val parentRef = constrainScope.parent
                constrainScope.start.linkTo(parentRef.start, 20.dp)
                constrainScope.top.linkTo(scope.bottom, 16.dp)
                constrainScope.end.linkTo(parentRef.end, 20.dp)
            }
            6 -> {
                val parentRef = constrainScope.parent
                constrainScope.start.linkTo(parentRef.start, 20.dp)
                constrainScope.top.linkTo(scope.bottom, 11.dp)
                constrainScope.end.linkTo(parentRef.end, 20.dp)
                // Both bounds are 300dp, so the width resolves to 300dp whatever the content
                // measures; in a parent wider than 340dp the spare room is split evenly on both
                // sides.
                constrainScope.width = Dimension.preferredWrapContent.atMost(300.dp).atLeast(300.dp)
            }
            // Identical to 10: full width inside 20dp margins, spanning from 20dp below scope to
            // 24dp above the parent's bottom, with the height wrapping content.
            7 -> {
                val parentRef = constrainScope.parent
                constrainScope.start.linkTo(parentRef.start, 20.dp)
                constrainScope.top.linkTo(scope.bottom, 20.dp)
                constrainScope.end.linkTo(parentRef.end, 20.dp)
                constrainScope.bottom.linkTo(parentRef.bottom, 24.dp)
                constrainScope.width = Dimension.fillToConstraints
            }
            8 -> {
                val parentRef = constrainScope.parent
                constrainScope.start.linkTo(parentRef.start, 20.dp)
                constrainScope.top.linkTo(scope.bottom, 16.dp)
                constrainScope.end.linkTo(parentRef.end, 20.dp)
            }
            // Same as 5 and 8 except for an 11dp gap below scope instead of 16dp.
            9 -> {
                val parentRef = constrainScope.parent
                constrainScope.start.linkTo(parentRef.start, 20.dp)
                constrainScope.top.linkTo(scope.bottom, 11.dp)
                constrainScope.end.linkTo(parentRef.end, 20.dp)
            }
            10 -> {
                val parentRef = constrainScope.parent
                constrainScope.start.linkTo(parentRef.start, 20.dp)
                constrainScope.top.linkTo(scope.bottom, 20.dp)
                constrainScope.end.linkTo(parentRef.end, 20.dp)
                constrainScope.bottom.linkTo(parentRef.bottom, 24.dp)
                constrainScope.width = Dimension.fillToConstraints
            }
            // Identical to 23: the top is 126dp below the parent's top, not below scope, while the
            // width matches scope's span from its start to its end.
            11 -> {
                val parentRef = constrainScope.parent
                constrainScope.top.linkTo(parentRef.top, 126.dp)
                constrainScope.start.linkTo(scope.start)
                constrainScope.end.linkTo(scope.end)
                constrainScope.bottom.linkTo(parentRef.bottom)
                constrainScope.width = Dimension.fillToConstraints
            }
            // Identical to 24: the bottom edge is tied to scope's top with a -43dp margin, and
            // only the horizontal edges link to the parent.
            12 -> {
                val parentRef = constrainScope.parent
                constrainScope.start.linkTo(parentRef.start, 26.dp)
                constrainScope.end.linkTo(parentRef.end, 26.dp)
                constrainScope.bottom.linkTo(scope.top, (-43).dp)
                constrainScope.width = Dimension.wrapContent
            }
            // Only top and start are linked, so the element wraps content 9dp below scope's top,
            // aligned with scope's start; 25 adds an 11dp start offset.
            13 -> {
                constrainScope.top.linkTo(scope.top, 9.dp)
                constrainScope.start.linkTo(scope.start)
            }
            // Fills everything under scope, from scope's bottom to the parent's bottom across the
            // full parent width.
            14 -> {
                constrainScope.top.linkTo(scope.bottom)
                val parentRef = constrainScope.parent
                constrainScope.start.linkTo(parentRef.start)
                constrainScope.end.linkTo(parentRef.end)
                constrainScope.bottom.linkTo(parentRef.bottom)
                constrainScope.width = Dimension.fillToConstraints
                constrainScope.height = Dimension.fillToConstraints
            }
            // Fills everything above scope, from the parent's top to scope's top; 26 and the else
            // branch use the same recipe.
            15 -> {
                val parentRef = constrainScope.parent
                constrainScope.top.linkTo(parentRef.top)
                constrainScope.start.linkTo(parentRef.start)
                constrainScope.end.linkTo(parentRef.end)
                constrainScope.bottom.linkTo(scope.top)
                constrainScope.height = Dimension.fillToConstraints
                constrainScope.width = Dimension.fillToConstraints
            }
            // Top and bottom both link to scope's top, so the wrapped height is centred on that
            // edge line.
            16 -> {
                constrainScope.top.linkTo(scope.top)
                constrainScope.end.linkTo(constrainScope.parent.end)
                constrainScope.bottom.linkTo(scope.top)
                constrainScope.height = Dimension.wrapContent
                constrainScope.width = Dimension.fillToConstraints
            }
            // Wraps content, lines up with scope's top and is centred horizontally over scope's
            // span.
            17 -> {
                constrainScope.top.linkTo(scope.top)
                constrainScope.start.linkTo(scope.start)
                constrainScope.end.linkTo(scope.end)
                constrainScope.height = Dimension.wrapContent
            }
            // Takes the rest of scope's row, from 21dp after scope's end to 24dp before the
            // parent's end.
            18 -> {
                constrainScope.top.linkTo(scope.top)
                constrainScope.start.linkTo(scope.end, 21.dp)
                constrainScope.end.linkTo(constrainScope.parent.end, 24.dp)
                constrainScope.width = Dimension.fillToConstraints
            }
            // Like 16 but centred on scope's bottom edge line, with full parent width; 27 repeats
            // it.
            19 -> {
                constrainScope.top.linkTo(scope.bottom)
                constrainScope.start.linkTo(constrainScope.parent.start)
                constrainScope.end.linkTo(constrainScope.parent.end)
                constrainScope.bottom.linkTo(scope.bottom)
                constrainScope.width = Dimension.fillToConstraints
            }
            // Sits 18dp above scope with 16dp side margins; in a 360dp parent the width is 328dp.
            20 -> {
                constrainScope.bottom.linkTo(scope.top, 18.dp)
                constrainScope.start.linkTo(constrainScope.parent.start, 16.dp)
                constrainScope.end.linkTo(constrainScope.parent.end, 16.dp)
                constrainScope.width = Dimension.fillToConstraints
                constrainScope.height = Dimension.wrapContent
            }
            // Fixed 46dp high and 12dp above scope; the width is the parent minus 64dp, so 296dp
            // in a 360dp parent.
            21 -> {
                val parentRef = constrainScope.parent
                constrainScope.start.linkTo(parentRef.start, 32.dp)
                constrainScope.end.linkTo(parentRef.end, 32.dp)
                constrainScope.bottom.linkTo(scope.top, 12.dp)
                constrainScope.width = Dimension.fillToConstraints
                constrainScope.height = Dimension.value(46.dp)
            }
            // Like 21 but only 6dp above scope, with a wrapped height.
            22 -> {
                constrainScope.bottom.linkTo(scope.top, 6.dp)
                constrainScope.start.linkTo(constrainScope.parent.start, 32.dp)
                constrainScope.end.linkTo(constrainScope.parent.end, 32.dp)
                constrainScope.width = Dimension.fillToConstraints
                constrainScope.height = Dimension.wrapContent
            }
            23 -> {
                val parentRef = constrainScope.parent
                constrainScope.top.linkTo(parentRef.top, 126.dp)
                constrainScope.start.linkTo(scope.start)
                constrainScope.end.linkTo(scope.end)
                constrainScope.bottom.linkTo(parentRef.bottom)
                constrainScope.width = Dimension.fillToConstraints
            }
            24 -> {
                val parentRef = constrainScope.parent
                constrainScope.start.linkTo(parentRef.start, 26.dp)
                constrainScope.end.linkTo(parentRef.end, 26.dp)
                constrainScope.bottom.linkTo(scope.top, (-43).dp)
                constrainScope.width = Dimension.wrapContent
            }
            25 -> {
                constrainScope.top.linkTo(scope.top, 9.dp)
                constrainScope.start.linkTo(scope.start, 11.dp)
            }
            26 -> {
                val parentRef = constrainScope.parent
                constrainScope.top.linkTo(parentRef.top)
                constrainScope.start.linkTo(parentRef.start)
                constrainScope.end.linkTo(parentRef.end)
                constrainScope.bottom.linkTo(scope.top)
                constrainScope.width = Dimension.fillToConstraints
                constrainScope.height = Dimension.fillToConstraints
            }
            27 -> {
                constrainScope.top.linkTo(scope.bottom)
                constrainScope.start.linkTo(constrainScope.parent.start)
                constrainScope.end.linkTo(constrainScope.parent.end)
                constrainScope.bottom.linkTo(scope.bottom)
                constrainScope.width = Dimension.fillToConstraints
            }
            // Full width inside 11dp side margins, 15dp below scope, with the height wrapping
            // content.
            28 -> {
                constrainScope.top.linkTo(scope.bottom, 15.dp)
                constrainScope.start.linkTo(constrainScope.parent.start, 11.dp)
                constrainScope.end.linkTo(constrainScope.parent.end, 11.dp)
                constrainScope.width = Dimension.fillToConstraints
            }
            else -> {
                // Any caseIndex outside 0 to 28, negative ones included, lands here and gets the
                // same recipe as 15 and 26.
                val parentRef = constrainScope.parent
                constrainScope.top.linkTo(parentRef.top)
                constrainScope.start.linkTo(parentRef.start)
                constrainScope.end.linkTo(parentRef.end)
                constrainScope.bottom.linkTo(scope.top)
                constrainScope.height = Dimension.fillToConstraints
                constrainScope.width = Dimension.fillToConstraints
            }
        }
    }
}
