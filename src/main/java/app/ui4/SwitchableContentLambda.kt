/*
 * Replays one button call with a fixed set of arguments, choosing between AppButton and
 * PulsingAppButton by kind.
 */
package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import b2.g0_2
import app.support.AppButton
import app.support.PulsingAppButton
import app.util.functions.d_2

class SwitchableContentLambda(
    val modifier: Modifier,
    val text: String,
    val onClick: () -> Unit,
    val style: ButtonStyle,
    val iconRes: Int,
    val enabled: Boolean,
    val paddingStart: Float,
    val paddingTop: Float,
    val paddingEnd: Float,
    val paddingBottom: Float,
    val textStyle: g0_2,
    val alignment: d_2,
    val highlighted: Boolean,
    val contentModifier: Modifier,
    val changed: Int,
    val changed1: Int,
    val defaultMask: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only the first flag word gets its lowest bit set; changed1 passes through m0.t_2.n as
     * captured, and defaultMask is forwarded unchanged.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // kind 0 selects AppButton; any other value, e.g. 1 or -1, selects PulsingAppButton with
        // exactly the same arguments.
        when (kind) {
            0 -> AppButton(
                modifier, text, onClick, style, iconRes, enabled,
                paddingStart, paddingTop, paddingEnd, paddingBottom,
                textStyle, alignment, highlighted, contentModifier,
                composer, m0.t_2.n(changed or 1), m0.t_2.n(changed1), defaultMask
            )
            else -> PulsingAppButton(
                modifier, text, onClick, style, iconRes, enabled,
                paddingStart, paddingTop, paddingEnd, paddingBottom,
                textStyle, alignment, highlighted, contentModifier,
                composer, m0.t_2.n(changed or 1), m0.t_2.n(changed1), defaultMask
            )
        }
    }
}
