/*
 * Draws a button face: a drawable stretched to fill the box, with a row of centred bold text and a
 * trailing icon laid on top of it.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import icons.AppIcon

@Composable
internal fun RowScope.ButtonContent(
    text: String,
    imageRes: Int,
    tint: Color
) {
    // Image comes before Row inside the Box, so the row is drawn over the image; both fill the
    // full box size.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Image(
            painter = painterResource(imageRes),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text all the width the icon leaves, so the icon stays at the
            // end and the text centres in the remaining space after a 24 dp start inset.
            Text(
                text = text,
                modifier = Modifier.weight(1f).padding(start = 24.dp),
                color = tint,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            AppIcon(Modifier.padding(start = 8.dp, end = 8.dp), 2131231229)
        }
    }
}
