/*
 * Wraps a plain callback as a pointer-input handler, so any modifier that takes a suspend
 * PointerInputScope block can react to taps with it.
 */
package app.ui.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class ScopedActionCoroutine(
    private val action: () -> Unit,
) : suspend (PointerInputScope) -> Unit {

    // Runs the action on every tap
    override suspend fun invoke(value: PointerInputScope) {
        value.detectTapGestures(onTap = { action() })
    }

}
