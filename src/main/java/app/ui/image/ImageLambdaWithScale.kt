/*
 * Same pattern as ImageLambda, with a trailing scale Float. It stores ten arguments and forwards
 * them by position to AsyncImageCard each time it is invoked in composition.
 */
package app.ui.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.l_2

// Calls AsyncImageCard again with the arguments captured from its first call
class ImageLambdaWithScale(
    private val model: Any?,
    private val content: Modifier,
    private val alignment: ContentScale,
    private val contentScale: Boolean,
    private val alpha: Float,
    private val colorFilter: ColorFilter?,
    private val placeholder: l_2?,
    private val filterQuality: Int,
    private val clipToBounds: Boolean,
    private val scale: Float
) {
    @Composable
    operator fun invoke() {
        // Arguments go positionally in constructor order, so adding or reordering a field must
        // follow AsyncImageCard's signature. Note that alignment holds a ContentScale and
        // contentScale a Boolean.
        ImageComponentsKt.AsyncImageCard(
            model,
            content,
            alignment,
            contentScale,
            alpha,
            colorFilter,
            placeholder,
            filterQuality,
            clipToBounds,
            scale,
        )
    }
}
