/*
 * Composable that stacks two centred, full-width texts in a column: a large extra-bold heading
 * over a smaller body label, both in the secondary text colour and read from string resources.
 */
package app.promo

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.weldeto.laika.R

@Composable
fun ReferralInfoCardContent() {
    Column {

        // The 80dp top padding pushes the heading down, and it has no bottom padding, so the gap
        // to the label comes only from the label's 30dp top padding.
        Text(
            text = stringResource(R.string.reg_coin_info_template),
            modifier = Modifier
                .padding(start = 24.dp, top = 80.dp, end = 24.dp, bottom = 0.dp)
                .fillMaxWidth(),
            fontSize = 30.sp,
            color = colorResource(R.color.text_secondary),
            fontWeight = FontWeight.W800,
            textAlign = TextAlign.Center
        )
        // Start padding of 63dp against 60dp end leaves the centred text in a slightly off-centre
        // box; the 58dp bottom padding closes the column.
        Text(
            text = stringResource(R.string.header_start_referral_info_label),
            modifier = Modifier
                .padding(start = 63.dp, top = 30.dp, end = 60.dp, bottom = 58.dp)
                .fillMaxWidth(),
            fontSize = 18.sp,
            color = colorResource(R.color.text_secondary),
            textAlign = TextAlign.Center,
        )
    }
}
