/*
 * Captures a colour, a content callback and a checked state so that a later composition can call
 * renderCheckableRow with them.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class CheckableRowLambda(
    private val color: Color,
    private val content: () -> Unit,
    private val checked: Boolean,
    private val changed: Int,
) {

    @Composable
    operator fun invoke() {
        renderCheckableRow(color, content, checked)
    }

}
