/*
 * Provides only the alpha of the given colour as LocalContentAlpha, then draws the content through
 * ContentWrapperLambda with kind 1 inside that scope.
 */
package app.ui.components

import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

class TintedContentLambda(
    private val color: Color,
    private val content: @Composable () -> Unit,
) {

    @Composable
    operator fun invoke() {
        CompositionLocalProvider(LocalContentAlpha provides color.alpha) {
            ContentWrapperLambda(content, 1)()
        }
    }

}
