/*
 * Draws a style card body: a full-size background surface that hosts a constraint layout whose
 * children come from StyleItemContent. It remembers a measurer, a layout scope and a remeasure
 * flag across recompositions, and turns them into a measure policy plus a helper-change callback.
 * The scope and the callback go to the content, along with the style, title and colors.
 */
package app.ui.style

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import com.weldeto.laika.data.main.datasource.local.style.Style
import app.style.compare.StyleItemContent

class StyleCardLambda(
    private val backgroundColor: Color,
    private val style: Style,
    private val title: String,
    private val changedFlags: Int,
    private val textColor: Color,
    private val contentColor: Color,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // On a skipped pass nothing below runs, and the remembered objects stay in place for the
        // next pass.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.background(backgroundColor, RectangleShape).fillMaxSize()

            // ConstraintLayout 记住的状态：测量器、布局作用域和重新测量标记。
            composer.startReplaceableGroup(-270267587)
            composer.startReplaceableGroup(-3687241)
            // Each remembered value sits in its own group and is read back by position. An empty
            // slot means first composition, so the object is created and stored there; later
            // passes get the same instance. Reordering or removing these groups would change which
            // slot each read sees.
            val measurer = composer.rememberedValue().let { remembered ->
                if (remembered == Composer.Empty) Measurer().also { composer.updateRememberedValue(it) } else remembered
            } as Measurer
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-3687241)
            val layoutScope = composer.rememberedValue().let { remembered ->
                if (remembered == Composer.Empty) ConstraintLayoutScope().also { composer.updateRememberedValue(it) } else remembered
            } as ConstraintLayoutScope
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-3687241)
            // The flag is a mutable Boolean state that starts as false; it is handed to the
            // measure policy below as its remeasure requester.
            var remeasureRequester = composer.rememberedValue()
            if (remeasureRequester == Composer.Empty) {
                remeasureRequester = mutableStateOf(false)
                composer.updateRememberedValue(remeasureRequester)
            }
            composer.endReplaceableGroup()

            @Suppress("UNCHECKED_CAST")
            val (measurePolicy, onHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
                layoutScope,
                remeasureRequester as MutableState<Boolean>,
                measurer,
                composer,
            )
            // The measurer is exposed through semantics as the design info provider. The content
            // is wrapped with composableLambda under a fixed key with tracking enabled.
            MultiMeasureLayout(
                modifier.semantics(mergeDescendants = false) { designInfoProvider = measurer },
                composableLambda(
                    composer,
                    -819894182,
                    true,
                    StyleItemContent(
                        layoutScope,
                        onHelpersChanged,
                        style,
                        title,
                        changedFlags,
                        textColor,
                        contentColor,
                    ),
                ),
                measurePolicy,
                composer,
                48,
                0,
            )
            // Closes the group opened before the remembered values, so every start on this branch
            // has a matching end.
            composer.endReplaceableGroup()
        }
    }
}
