/*
 * Draws one clickable, bordered card placed by a constraint layout scope, and reports when that
 * scope's helper constraints change during the pass. invoke resets the scope, creates a reference,
 * builds the modifier chain and emits the card with the caller's content. It then compares helper
 * hash codes and calls onChange on a mismatch.
 */
package app.ui.style

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.theme.ShapeTokens

class CardLambda(
    private val scope: ConstraintLayoutScope,
    private val onChange: () -> Unit,
    private val onClick: () -> Unit,
    private val color: Color,
    private val ratio: Float,
    private val content: @Composable ColumnScope.() -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // A skipped pass reuses the previous output, so nothing in the else branch runs, including
        // the onChange check.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // 记录辅助约束的哈希；组合后若有变化则通知重新测量。
            val startHash = scope.helpersHashCode
            // The reset happens after the starting hash is taken and before refs are created, so
            // the reference below comes from a freshly reset scope on every pass.
            scope.reset()
            composer.startReplaceableGroup(457175012)
            val (cardRef) = scope.createRefs()
            val modifier = with(scope) {
                Modifier
                    .clickable(onClick = onClick)
                    .border(5.dp, SolidColor(color), RoundedCornerShape(7))
                    .constrainAs(cardRef, DefaultConstrainLambda)
            }.aspectRatio(ratio, true)
            // The arguments are positional: modifier, shape, transparent colors, two null slots,
            // then the caller's content.
            Card(
                modifier,
                RoundedCornerShape(ShapeTokens.cornerPercent),
                CardDefaults.cardColors(Color.Transparent, composer, 6),
                null,
                null,
                content,
                composer,
                0x70000 and (changedFlags shl 6),
                24,
            )
            composer.endReplaceableGroup()

            if (scope.helpersHashCode != startHash) {
                onChange.invoke()
            }
        }
    }
}
