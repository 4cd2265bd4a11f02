/*
 * A composable lambda object that renders one style entry by passing its captured elevation,
 * style, selection state, label and select callback to StyleComposables.styleItem.
 */
package app.ui.style

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.weldeto.laika.data.main.datasource.local.style.Style

class StyleFieldsLambda(
    private val elevation: Float,
    private val style: Style,
    private val selected: Boolean,
    private val label: String,
    private val onSelect: (Style) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The captured flags get the lowest bit set and go through updateChangedFlags, while
        // defaultFlags is passed on unchanged as the last argument; the incoming changed value is
        // not used.
        StyleComposables.styleItem(
            elevation,
            style,
            selected,
            label,
            onSelect,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
