/*
 * Lays out composable row content as a centred row with padding, held to the standard button
 * minimum size, and can wrap it in the button text style. The kind flag picks the path. Kind 0
 * draws the row directly. Any other value provides the typography's button style and then builds a
 * kind-0 instance with the same padding and content, so the row is drawn once either way.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class BoxedContentLambda(
    private val padding: PaddingValues,
    private val content: @Composable RowScope.() -> Unit,
    private val kind: Int,
) {

    @Composable
    operator fun invoke() {
        renderContent()
    }

    @Composable
    fun renderContent() {
        when (kind) {
            0 -> Row(
                modifier = Modifier
                    .defaultMinSize(ButtonDefaults.MinWidth, ButtonDefaults.MinHeight)
                    .padding(padding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = content,
            )
            // Wraps the padded row in the button text style
            else -> ProvideTextStyle(MaterialTheme.typography.button) {
                // Passing kind 0 ends the chain after one step; passing the current kind instead
                // would recurse without end.
                BoxedContentLambda(padding, content, 0)()
            }
        }
    }
}
