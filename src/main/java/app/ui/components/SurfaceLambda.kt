/*
 * Captures the settings of a Material floating action button and emits the button when invoked in
 * composition.
 */
package app.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

class SurfaceLambda(
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val interactionSource: MutableInteractionSource,
    private val shape: Shape,
    private val containerColor: Color,
    private val contentColor: Color,
    private val elevation: FloatingActionButtonElevation,
    private val content: @Composable () -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int,
) {

    @Composable
    operator fun invoke() {
        // Arguments go by position, so containerColor lands in the button's background colour slot
        // and contentColor directly after it. Both are Color, so reordering the fields or the
        // arguments would swap the two colours without any error.
        FloatingActionButton(
            onClick,
            modifier,
            interactionSource,
            shape,
            containerColor,
            contentColor,
            elevation,
            content,
        )
    }

}
