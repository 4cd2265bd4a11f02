/*
 * Holds a slider's modifier, elevation, change callback and range, and forwards them unchanged to
 * NavigationDispatcher.ValueSlider when render is composed.
 */
package app.aspectratio

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.service.NavigationDispatcher

/**
 * Renders main content composable.
 */
class ContentRenderer(
    private val modifier: Modifier,
    private val elevation: Float,
    private val onValueChange: (Float) -> Unit,
    private val range: ClosedFloatingPointRange<Float>,
) {

    @Composable
    fun render() {
        NavigationDispatcher.ValueSlider(modifier, elevation, onValueChange, range)
    }
}
