/*
 * Holds the arguments of one ActionButton call and replays them whenever the composer invokes this
 * object, so the same colors, texts, icon, tint and flags are drawn again.
 */
package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.common.ActionButton

class ActionItemContentLambda(
    val modifier: Modifier,
    val colors: k0.a_2,
    val onClick: () -> Unit,
    val title: String,
    val subtitle: String,
    val icon: Painter,
    val iconTint: Long,
    val isActive: Boolean,
    val enabled: Boolean,
    val changed: Int,
    val defaultMask: Int,
) : (Composer, Int) -> Unit {
    /**
     * The flag word comes from the captured changed with its lowest bit forced on, not from
     * changedFlags; e.g. changed = 0x10 goes into m0.t_2.n as 0x11.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        ActionButton(
            modifier, colors, onClick, title, subtitle, icon,
            iconTint, isActive, enabled, composer, m0.t_2.n(changed or 1), defaultMask
        )
    }
}
