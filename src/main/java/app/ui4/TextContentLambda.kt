/*
 * Stores the arguments of one r_2.f call and replays them on invocation, so the same text, icon
 * resource, paddings, color, style and alignment are drawn again.
 */
package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import b2.g0_2
import com.google.android.gms.common.internal.r_2
import app.util.functions.d_2

class TextContentLambda(
    val text: String,
    val iconRes: Int,
    val paddingStart: Float,
    val paddingEnd: Float,
    val color: Long,
    val textStyle: g0_2,
    val alignment: d_2,
    val enabled: Boolean,
    val modifier: Modifier,
    val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Forces the lowest changed bit on: 0x4 becomes 0x5.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        r_2.f(
            text, iconRes, paddingStart, paddingEnd, color,
            textStyle, alignment, enabled, modifier, composer, m0.t_2.n(changed or 1)
        )
    }
}
