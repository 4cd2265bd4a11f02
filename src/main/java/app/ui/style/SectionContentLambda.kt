/*
 * A composable body that passes a padding value and a change callback to one of two ComposeHelpers
 * entry points, chosen by switchId.
 */
package app.ui.style

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.unit.Dp
import app.compose.ui.ComposeHelpers

class SectionContentLambda(
    private val padding: Dp,
    private val onChange: (Dp) -> Unit,
    private val changedFlags: Int,
    private val switchId: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // 根据开关分发到两个入口之一。
        when(switchId) {
            // Zero selects NavButton and any other id selects NavButtonAlt. Both get the captured
            // flags with the lowest bit set, and the incoming changed value is ignored.
            0 -> ComposeHelpers.NavButton(padding, onChange, composer, updateChangedFlags(changedFlags or 1))
            else -> ComposeHelpers.NavButtonAlt(padding, onChange, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
