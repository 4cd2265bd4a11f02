/*
 * Follows one gesture from first down until no pointer is pressed, writing into shared state
 * holders: start time and pointer count throughout, plus pinch scale and summed pan while two or
 * more pointers are down. At the end every holder returns to its idle value, so each new gesture
 * starts from the same baseline.
 */
package app.ui.scroll

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import logging.AppLogHolder as Logging

/**
 * Follows one gesture: records its start, applies pinch zoom and pan while any
 * pointer stays pressed, then resets the state.
 */
suspend fun AwaitPointerEventScope.updatePager(
    gestureStartTime: MutableState<Long>,
    pointerCount: MutableState<Int>,
    targetScale: MutableState<Float>,
    targetOffsetX: MutableState<Float>,
    targetOffsetY: MutableState<Float>,
    longPressed: MutableState<Boolean>,
) {
    awaitFirstDown()
    gestureStartTime.value = System.currentTimeMillis()
    pointerCount.value = 1
    var event = awaitPointerEvent(PointerEventPass.Main)
    while (true) {
        pointerCount.value = event.changes.size
        Logging.logger.log()
        if (event.changes.size >= 2) {
            val currentZoom = targetScale.value
            val first = event.calculateCentroidSize(true)
            val second = event.calculateCentroidSize(false)
            // A zero centroid size on either side leaves the scale unchanged; otherwise sizes 120
            // now and 100 before give 1.2, turning a scale of 1.5 into 1.8.
            val zoomChange = if (first == 0.0f || second == 0.0f) 1.0f else first / second
            targetScale.value = zoomChange * currentZoom
            if (targetScale.value > 1.0f) {
                val center = event.calculateCentroid(true)
                val pan = if (center == Offset.Unspecified) {
                    Offset.Zero
                } else {
                    center - event.calculateCentroid(false)
                }
                targetOffsetX.value = pan.x + targetOffsetX.value
                targetOffsetY.value = pan.y + targetOffsetY.value
            } else {
                // A scale at or below 1.0 resets scale and offsets to the idle values instead of
                // panning.
                targetScale.value = 1.002f
                targetOffsetX.value = 1.0f
                targetOffsetY.value = 1.0f
            }
        }
        // Checked after processing, so the final release event still updates the pointer count.
        if (!event.changes.any { it.pressed }) break
        event = awaitPointerEvent(PointerEventPass.Main)
    }
    pointerCount.value = 0
    gestureStartTime.value = 0L
    longPressed.value = false
    targetScale.value = 1.002f
    targetOffsetX.value = 1.0f
    targetOffsetY.value = 1.0f
}
