/*
 * Replays an AddStateButton call with the captured modifier, enabled flag, AddState and both
 * callbacks.
 */
package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.common.AddStateButton
import app.ads.AddState

class ToolbarContentLambda(
    val modifier: Modifier,
    val enabled: Boolean,
    val state: AddState,
    val startNavigationIcon: () -> Unit,
    val onClick: () -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The flag word is changed with its lowest bit forced on, e.g. 0 becomes 1.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        AddStateButton(
            modifier, enabled, state,
            startNavigationIcon, onClick, composer, m0.t_2.n(changed or 1)
        )
    }
}
