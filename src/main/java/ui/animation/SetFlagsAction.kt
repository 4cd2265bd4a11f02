/*
 * Marks scrolling as started and the gesture as ended in one call; both are Compose state, so
 * readers recompose.
 */
package ui.animation

import androidx.compose.runtime.MutableState as h1_2

// All variants behave the same.
class SetFlagsAction(
      private val isScrolling: h1_2<Boolean>,
      private val isGestureActive: h1_2<Boolean>,
      variant: Int,
) : () -> Unit {
    override fun invoke() {
        isScrolling.value = true
        isGestureActive.value = false
    }
}
