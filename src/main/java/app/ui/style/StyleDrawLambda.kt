/*
 * A composable lambda object that draws a style button by passing its captured width, color, click
 * handler and content to StyleComposables.styleButton.
 */
package app.ui.style

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color

class StyleDrawLambda(
    private val width: Float,
    private val color: Color,
    private val onClick: () -> Unit,
    private val content: @Composable ColumnScope.() -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; the captured flags, with the lowest bit set, go
        // through updateChangedFlags instead.
        StyleComposables.styleButton(
            width,
            color,
            onClick,
            content,
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
