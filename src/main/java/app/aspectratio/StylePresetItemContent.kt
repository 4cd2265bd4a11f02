/*
 * Renders the preset at the given index as a 90 dp tall card. It passes the card the preset,
 * whether it is selected and the selection callback, all through UiHelpers.StylePresetCard.
 */
package app.aspectratio

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util.UiHelpers
import com.weldeto.laika.data.main.datasource.remote.dto.StylePresetDTO

class StylePresetItemContent(
    private val presets: List<StylePresetDTO>,
    private val selectedPreset: StylePresetDTO?,
    private val onSelect: (StylePresetDTO) -> Unit,
) {

    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        // The index must lie within presets.
        val dto = presets[index]
        val modifier = Modifier.height(90.dp)
        // The selected preset is matched by id, not by object identity.
        val selected = selectedPreset?.id == dto.id
        UiHelpers.StylePresetCard(modifier, dto, selected, onSelect)
    }
}
