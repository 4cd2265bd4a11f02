package app.ui.scroll

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * The loop runs until the coroutine is cancelled; with null content it never starts.
 */
suspend fun ScrollStateWatcher(
    content: Function1<*, *>?,
    lastScrollTime: MutableState<Long>,
    currentState: MutableState<Int>,
    showIndicator: MutableState<Boolean>,
) {
    // Every 100 ms, raise the flag once a single pointer has been down for more than 500 ms
    while (content != null) {
        delay(100L)
        // Zero means no gesture is in progress; without this check the elapsed time would always
        // exceed 500 ms.
        val started = lastScrollTime.value != 0L
        val expired = System.currentTimeMillis() - lastScrollTime.value > 500L
        if (started && expired && currentState.value == 1) {
            showIndicator.value = true
        }
    }
}
