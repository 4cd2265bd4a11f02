/*
 * Supplies three fixed pieces of Compose content for style-transfer buttons, held as lambda fields
 * on a singleton object so callers can pass them straight into button content slots. Two are
 * RowScope text labels that read a localized string, uppercase it and draw it in white 13sp type.
 * The third draws a settings icon.
 */
package app.style.controls

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.weldeto.laika.R
import icons.DrawableIcon

object ButtonContent {
    /**
     * As a RowScope extension it fits a Row-based button content slot; only horizontal padding of
     * 14dp is applied.
     */
    @JvmField val primaryButton: @Composable RowScope.() -> Unit = {
        Box(
            modifier = Modifier.padding(start = 14.dp, end = 14.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.style_transfer_action_button_text).uppercase(),
                color = Color.White,
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Takes one argument of any type and ignores it, always drawing the same 24dp settings icon.
     */
    @JvmField val secondaryButton: @Composable (Any) -> Unit = {
        DrawableIcon(Modifier.size(24.dp), R.drawable.ic_settings)
    }

    /**
     * Differs from primaryButton only by its string, an extra 2dp of vertical padding and bold
     * weight.
     */
    @JvmField val tertiaryButton: @Composable RowScope.() -> Unit = {
        Box(
            modifier = Modifier.padding(start = 14.dp, top = 2.dp, end = 14.dp, bottom = 2.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.style_transfer_upsell_cta).uppercase(),
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}
