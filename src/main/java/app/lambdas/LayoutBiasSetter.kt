package app.lambdas

import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.State as LayoutState

/**
 * Places a guideline at [fraction] of the layout. Kind 0 measures from the start
 * edge (mirrored for right-to-left layouts), any other kind measures from the top.
 */
class LayoutBiasSetter(
    private val fraction: Float,
    private val clsId: Int,
    private val kind: Int,
) : Function1<LayoutState, Unit> {

    // Guideline orientations passed to LayoutState.guideline
    companion object {
        /**
         * Kind 0 uses the vertical guideline because a start-relative position is measured across
         * the width.
         */
        private const val VERTICAL_GUIDELINE = 1
        private const val HORIZONTAL_GUIDELINE = 0
    }

    override operator fun invoke(state: LayoutState) {
        when (kind) {
            0 -> { // start-relative: fraction for LTR, reversed for RTL
                val constraint = state.guideline(clsId, VERTICAL_GUIDELINE)
                val currentLayoutDirection = state.layoutDirection
                if (currentLayoutDirection == LayoutDirection.Ltr) {
                    constraint.start(-1)
                    constraint.end(-1)
                    constraint.percent(fraction)
                } else {
                    constraint.start(-1)
                    constraint.end(-1)
                    // Right-to-left mirrors the position: a fraction of 0.25 from the start edge
                    // lands at 0.75 of the width.
                    constraint.percent(1f - fraction)
                }
            }
            else -> { // top-relative
                val constraint = state.guideline(clsId, HORIZONTAL_GUIDELINE)
                constraint.start(-1)
                constraint.end(-1)
                constraint.percent(fraction)
            }
        }
    }
}
