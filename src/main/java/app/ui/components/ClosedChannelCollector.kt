package app.ui.components

import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.animateTo
import kotlinx.coroutines.CoroutineScope

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
class ClosedChannelCollector(
    private val state: DrawerState,
) : suspend (CoroutineScope) -> Unit {

    // Animates the drawer to the closed position with the last drag velocity
    override suspend fun invoke(scope: CoroutineScope) {
        // Velocity comes from the state being animated, so the close continues the last drag's
        // motion.
        val draggableState = state.anchoredDraggableState
        draggableState.animateTo(DrawerValue.Closed, draggableState.lastVelocity)
    }

}
