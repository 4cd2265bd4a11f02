/*
 * Draws a card's content as a bold label centred over the full available area, coloured from an
 * app colour resource.
 */
package app.ui.lambda

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight

object CardProLabelContent {

    // Card content: a "PRO" label centred in the card
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The box fills the whole card, so Alignment.Center puts the label at the card's middle; a
        // box that only wrapped the text would leave no room to centre it in.
        Box(modifier = Modifier.fillMaxSize()) {
            Text(
                text = "PRO",
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(2131100585),
                fontWeight = FontWeight.Bold
            )
        }
    }

}
