package app.aspectratio

import app.animation.ScrollToStartAction
import app.main.ScrollStateHolder

class ScrollToStartCoroutine(private val scrollState: ScrollStateHolder) {

    // Scrolls by the distance between the current and the maximum position
    suspend fun scrollToStart() {
        val i = scrollState.maxValue.intValue
        // Example: a max of 800 and a value of 300 give a distance of 500.
        com.bumptech.glide.d_2.l(scrollState, i - scrollState.value.intValue, ScrollToStartAction(null, 7))
    }
}
