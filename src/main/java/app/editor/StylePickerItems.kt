/*
 * This is the item content for a list of ItemKey entries. It reads styles[index] and draws a
 * foreground tile, a background tile or a style tile, each inside its own replaceable group with a
 * distinct key. For a style tile it reads selectedStyles to decide whether the style is selected
 * and what position label to show.
 */
package app.editor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.dispatch.DispatchLambda
import app.misaro.BackgroundKey
import app.misaro.ForegroundKey
import app.misaro.ItemKey
import app.misaro.StoreErrorState
import app.misaro.StyleItemKey
import app.ui.style.StyleComposables
import com.weldeto.laika.data.main.datasource.local.style.Style

class StylePickerItems(
    private val styles: List<ItemKey>,
    private val itemSize: Float,
    private val callbacks: ApplyStyleBottomActions,
    private val transferState: ApplyStyleBottomState,
    private val selectedStyles: MutableState<List<Style>>
) : (x.b_2, Int, Composer, Int) -> Unit {

    override fun invoke(
        itemScope: x.b_2,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var localChanged: Int = changed
        // When the caller leaves the itemScope bits empty, the code fills them with 4 if itemScope
        // changed or 2 if not. The index bits get 32 or 16 the same way.
        if ((changed and 14) == 0) {
            localChanged = localChanged or if (composer.changed(itemScope)) 4 else 2
        }
        if ((changed and 112) == 0) {
            localChanged = localChanged or if (composer.changed(index)) 32 else 16
        }

        // Skipping needs exactly bits 2, 16 and 128 within mask 731. For example, changed = 128
        // with itemScope and index unchanged gives 128 or 2 or 16 = 146, so the call skips when
        // composer.skipping is true. With changed = 0 the result is 18, and the item redraws.
        if ((localChanged and 731) != 146 || !composer.skipping) {
            // An index outside styles throws IndexOutOfBoundsException.
            val style = styles[index]
            composer.startReplaceableGroup(1765022326)

            if (style is ForegroundKey) {
                composer.startReplaceableGroup(1765022413)
                app.remote.offers.AppUtils.ForegroundItem(
                    itemSize, callbacks.navigate, composer, 6
                )
                composer.endReplaceableGroup()

            } else if (style is BackgroundKey) {
                composer.startReplaceableGroup(1765022653)
                app.remote.offers.AppUtils.BackgroundItem(
                    itemSize, callbacks.navigate, composer, 6
                )
                composer.endReplaceableGroup()

            } else if (style is StyleItemKey) {
                composer.startReplaceableGroup(1765022891)
                val selected = selectedStyles.value
                // Selection is decided by equals on Style, not by identity.
                val isSelected = style.style in selected

                // Position label is shown only when several styles can be selected
                val index =
                    if (transferState.transferMode == StoreErrorState.MULTI && isSelected) {
                        (selectedStyles.value.indexOf(style.style) + 1).toString()
                    } else null

                StyleComposables.styleItem(
                    itemSize,
                    style.style,
                    isSelected,
                    index,
                    DispatchLambda(28, transferState, callbacks, selectedStyles),
                    composer,
                    70,
                    0
                )
                composer.endReplaceableGroup()
            } else {
                // Keys of any other type still open and close an empty group, which keeps the
                // group structure the same across items.
                composer.startReplaceableGroup(1765024043)
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
