package app.ui.scroll

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import util.distance

/**
 * Kind 0 applies the clamped zoom and the offsets to a graphics layer.
 * Kind 1 compares the distance to a target offset with two thresholds and
 * calls the matching action.
 */
class GestureLayerUpdater private constructor(
    private val kind: Int,
    private val arg0: Float,
    private val arg1: Float,
    private val arg2: Any,
    private val arg3: Any,
    private val arg4: Any,
) : Function1<Any?, Unit> {

    /**
     * Kind 0: arg0 and arg1 hold the zoom bounds, arg2 to arg4 the zoom and offset states.
     */
    constructor(
        minZoom: Float,
        maxZoom: Float,
        zoomState: MutableState<Float>,
        offsetX: MutableState<Float>,
        offsetY: MutableState<Float>,
    ) : this(0, minZoom, maxZoom, zoomState, offsetX, offsetY)

    /**
     * Kind 1 reorders its arguments: arg0 is armThreshold, arg1 swipeThreshold, arg2 targetState,
     * arg3 onSwipeRight, arg4 onSwipeLeft.
     */
    constructor(
        targetState: () -> Offset,
        armThreshold: Float,
        onSwipeRight: () -> Unit,
        swipeThreshold: Float,
        onSwipeLeft: () -> Unit,
    ) : this(1, armThreshold, swipeThreshold, targetState, onSwipeRight, onSwipeLeft)

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // scale is the zoom clamped to [minZoom, maxZoom]; translation comes from the offsets
                val graphicsLayerScope = input as GraphicsLayerScope
                val zoomState = arg2 as MutableState<Float>
                val minZoom = arg0
                val maxZoom = arg1
                // Example: with bounds 1 to 3, a zoom of 4.5 gives 3 and a zoom of 0.5 gives 1; if
                // min exceeds max, the result is always min.
                val clamped = maxOf(minZoom, minOf(maxZoom, zoomState.value))
                graphicsLayerScope.scaleX = clamped
                graphicsLayerScope.scaleY = maxOf(minZoom, minOf(maxZoom, zoomState.value))
                graphicsLayerScope.translationX = (arg3 as MutableState<Float>).value
                graphicsLayerScope.translationY = (arg4 as MutableState<Float>).value
            }
            else -> {
                // beyond armThreshold -> onSwipeRight, not beyond swipeThreshold -> onSwipeLeft
                val readValue = input as Offset
                val armThreshold = arg0
                val swipeThreshold = arg1
                val targetState = arg2 as () -> Offset
                // targetState is read again for each check. With arm 100 and swipe 20: distance
                // 150 calls onSwipeRight, 50 calls nothing, 10 calls onSwipeLeft; a distance equal
                // to a threshold is not beyond it.
                if (distance(readValue, targetState()) > armThreshold) {
                    (arg3 as () -> Unit).invoke()
                } else if (!(distance(readValue, targetState()) > swipeThreshold)) {
                    (arg4 as () -> Unit).invoke()
                }
            }
        }
    }
}
