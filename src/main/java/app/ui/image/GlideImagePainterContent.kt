/*
 * Composable slot for Glide's failure state that draws a fixed drawable resource through Image,
 * with the stored modifier and an empty content description.
 */
package app.ui.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.skydoves.landscapist.glide.GlideImageState

class GlideImagePainterContent(
    private val resourceId: Int,
    private val painter: Modifier
) {
    @Composable
    operator fun invoke(scope: BoxScope, state: GlideImageState.Failure) {
        Image(
            painterResource(resourceId),
            "",
            painter,
        )
    }
}
