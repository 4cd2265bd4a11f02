/*
 * Keeps every argument of one r_2.e call, from text and paddings to enabled and disabled colors,
 * border, tint and shape, and reissues that call whenever the composer invokes it.
 */
package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import b2.g0_2
import com.google.android.gms.common.internal.r_2
import e1.n0_2
import e1.q_2
import app.main.y_2
import app.util.functions.d_2

class TextFieldContentLambda(
    val modifier: Modifier,
    val text: String,
    val iconRes: Int,
    val onClick: () -> Unit,
    val enabled: Boolean,
    val paddingStart: Float,
    val paddingEnd: Float,
    val fontSize: Long,
    val paddingTop: Float,
    val paddingBottom: Float,
    val textStyle: g0_2,
    val backgroundColor: Long,
    val contentColor: Long,
    val borderColor: Long,
    val disabledBackgroundColor: Long,
    val disabledContentColor: Long,
    val alignment: d_2,
    val highlighted: Boolean,
    val contentModifier: Modifier,
    val border: y_2,
    val singleLine: Boolean,
    val tint: q_2,
    val shape: n0_2,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val defaultMask: Int,
) : (Composer, Int) -> Unit {
    /**
     * Arguments go out in declared field order, so any change to r_2.e's parameter list must be
     * mirrored here. Of the three flag words only changed gets its lowest bit set; changed1 and
     * changed2 go through m0.t_2.n unaltered by this class.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        r_2.e(
            modifier, text, iconRes, onClick, enabled,
            paddingStart, paddingEnd, fontSize, paddingTop, paddingBottom, textStyle,
            backgroundColor, contentColor, borderColor, disabledBackgroundColor, disabledContentColor,
            alignment, highlighted, contentModifier, border, singleLine, tint, shape,
            composer, m0.t_2.n(changed or 1), m0.t_2.n(changed1), m0.t_2.n(changed2), defaultMask
        )
    }
}
