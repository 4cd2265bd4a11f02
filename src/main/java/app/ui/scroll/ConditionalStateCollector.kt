/*
 * Runs gesture tracking on a pointer input scope only when the flag is set, handing each gesture
 * and the shared state holders on to StateCollector.
 */
package app.ui.scroll

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.forEachGesture

suspend fun PointerInputScope.ConditionalStateCollector(
    conditionalScope: Boolean,
    gestureStartTime: MutableState<Long>,
    pointerCount: MutableState<Int>,
    targetScale: MutableState<Float>,
    targetOffsetX: MutableState<Float>,
    targetOffsetY: MutableState<Float>,
    longPressed: MutableState<Boolean>,
) {
    // False returns at once without reading events.
    if (conditionalScope) {
        forEachGesture {
            StateCollector(gestureStartTime, pointerCount, targetScale, targetOffsetX, targetOffsetY, longPressed)
        }
    }
}
