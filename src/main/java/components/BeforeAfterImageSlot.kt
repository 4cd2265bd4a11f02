/*
 * Holds composable slot lambdas for the before/after comparison: two label slots that draw
 * nothing, and an overlay label drawn over a stretched background drawable.
 */
package components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal object BeforeAfterImageSlot {
    /**
     * Both label slots are empty, so comparisonContent passes them to BeforeAfterImage and no
     * before or after labels appear.
     */
    val FIRST: @Composable BoxScope.() -> Unit = {}
    val SECOND: @Composable BoxScope.() -> Unit = {}

    val OVERLAY_LABEL: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            modifier = Modifier.paint(painterResource(2131231304), contentScale = ContentScale.FillBounds)
        ) {
            // The text sits centred over the painted background with extra bottom padding, in bold
            // dark purple; comparisonContent fades this label in and out.
            Text(
                text = stringResource(2132083023),
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp, bottom = 10.dp)
                    .align(Alignment.Center),
                color = Color(0xFF280680),
                fontWeight = FontWeight.Bold
            )
        }
    }
}
