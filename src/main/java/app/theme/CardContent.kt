/*
 * Lays out a centered image and a body text in a column that fills its parent, using the receiver
 * column scope.
 */
package app.theme

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.weldeto.laika.R

// Card body: an image above a short text; variant 0 and 1 pick the resources.
@Composable
fun ColumnScope.CardContent(variant: Int) {
    // Any variant other than 0 selects the notification image, not just 1.
    val drawable = if (variant == 0) R.drawable.data_consent else R.drawable.notification
    // The text follows the same test as the image, so the consent image always pairs with the
    // privacy text, and every other variant pairs the notification image with the what's-new text.
    val text = if (variant == 0) R.string.privacy_interstitial_body else R.string.whats_new_body
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painterResource(drawable), "")
        // A fixed 8 dp gap separates the image from the text below it.
        Spacer(Modifier.height(8.dp))
        Text(stringResource(text), color = colorResource(R.color.black),
            fontWeight = FontWeight.Normal, fontSize = 14.sp)
    }
}
