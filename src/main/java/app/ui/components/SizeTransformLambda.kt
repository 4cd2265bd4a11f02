/*
 * Derives drawer measurements from a DrawerState. Kind 0 gives the current drag offset as a
 * horizontal IntOffset with the vertical part fixed at 0. Any other kind gives the positional
 * threshold, converted to pixels with the state's density.
 */
package app.ui.components

import androidx.compose.material.DrawerPositionalThreshold
import androidx.compose.material.DrawerState
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class SizeTransformLambda(
    private val owner: DrawerState,
    private val kind: Int,
) : (Any) -> Any {

    override fun invoke(initialSize: Any): Any = when (kind) {
        // Horizontal offset of the drawer
        0 -> IntOffset(owner.anchoredDraggableState.requireOffset().roundToInt(), 0)
        // Positional threshold in pixels
        else -> with(owner.requireDensity()) { DrawerPositionalThreshold.toPx() }
    }

}
