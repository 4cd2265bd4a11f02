package app.ui.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter

// Calls DrawableImage again with the arguments captured from its first call
class ImageWithDefaults(
    private val content: Modifier,
    private val painter: Int,
    private val alpha: ColorFilter?
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed positionally, so the field order must match DrawableImage's
        // parameters.
        SdNavAction.DrawableImage(content, painter, alpha)
    }
}
