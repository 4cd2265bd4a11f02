/*
 * Row content that either skips itself or passes the captured label, iconRes, paddings, color,
 * textStyle, alignment, enabled flag and modifier to one r_2.f call.
 */
package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import b2.g0_2
import com.google.android.gms.common.internal.r_2
import app.util.functions.d_2

class ButtonContentLambda(
    val label: String,
    val iconRes: Int,
    val paddingStart: Float,
    val paddingEnd: Float,
    val color: Long,
    val textStyle: g0_2,
    val alignment: d_2,
    val enabled: Boolean,
    val modifier: Modifier,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skips only when the masked bits equal exactly 16 and the composer allows skipping;
        // changed = 0x10 skips, while 0x11 or 0x50 recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The flag word passed on is always 0, whatever changed held.
            r_2.f(
                label, iconRes, paddingStart, paddingEnd, color,
                textStyle, alignment, enabled, modifier, composer, 0
            )
        }
    }
}
