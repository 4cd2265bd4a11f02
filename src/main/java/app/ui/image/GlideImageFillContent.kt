/*
 * Composable slot for Glide's loading state. When fillWidth is true it fills the available space
 * with a ConstraintLayout and draws ImageRowContent kind 0 inside it. When fillWidth is false it
 * emits nothing.
 */
package app.ui.image

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.skydoves.landscapist.glide.GlideImageState

// Loading content: shows a centered progress indicator when enabled
class GlideImageFillContent(private val fillWidth: Boolean) {
    @Composable
    operator fun invoke(scope: BoxScope, state: GlideImageState.Loading) {
        if (fillWidth) {
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                // `this` is the live ConstraintLayoutScope, and kind 0 selects the
                // progress-indicator branch.
                ImageRowContent(this, 0).compose()
            }
        }
    }
}
