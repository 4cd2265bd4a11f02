/*
 * Opens a pointer event scope for a single gesture and runs updatePager inside it, passing along
 * the same state holders it received.
 */
package app.ui.scroll

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.StateCollector(
    gestureStartTime: MutableState<Long>,
    pointerCount: MutableState<Int>,
    targetScale: MutableState<Float>,
    targetOffsetX: MutableState<Float>,
    targetOffsetY: MutableState<Float>,
    longPressed: MutableState<Boolean>,
) {
    awaitPointerEventScope {
        updatePager(gestureStartTime, pointerCount, targetScale, targetOffsetX, targetOffsetY, longPressed)
    }
}
