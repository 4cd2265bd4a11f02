/*
 * The dialog is a dimmed full-screen Box that centres one rounded card. The card shows the shared
 * ReferralInfoCardContent and then two buttons. Each button's click is a ReferralChainAction built
 * from the view model, the caller's callback and a kind number: 0 for invite and 1 for later.
 */
package referralscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.promo.ReferralChainAction
import app.promo.ReferralInfoCardContent
import app.promo.ReferralViewModel
import com.weldeto.laika.R

/**
 * The referral promo dialog: what inviting friends gives ([ReferralInfoCardContent]), "invite friends"
 * ([onPaywallClick], the referral offer) and "not now" ([onCloseClick]). Either answer skips the promo for good.
 */
@Composable
fun ReferralInfoDialogScreen(
    viewModel: ReferralViewModel,
    onPaywallClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // The translucent black layer fills the screen behind the card, and contentAlignment centres
    // the card on it.
    Box(Modifier.fillMaxSize().background(Color(0x99000000)), contentAlignment = Alignment.Center) {
        // The modifier order matters: the first padding is the card's outer margin, the background
        // is painted inside it, and the last padding adds space inside the card below the buttons.
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 26.dp)
                .fillMaxWidth()
                .background(colorResource(R.color.paywall_background), RoundedCornerShape(16.dp))
                .padding(bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ReferralInfoCardContent()
            // Kind 0 pairs this click with onPaywallClick; ReferralChainAction decides what it
            // does with the view model before or after calling it.
            Button(
                onClick = ReferralChainAction(viewModel, onPaywallClick, 0),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.paywall_accent)),
                modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth().testTag("referral_invite"),
            ) {
                Text(stringResource(R.string.referral_info_invite), color = Color.Black)
            }
            // Kind 1 pairs the later button with onCloseClick through the same
            // ReferralChainAction.
            TextButton(onClick = ReferralChainAction(viewModel, onCloseClick, 1), modifier = Modifier.testTag("referral_later")) {
                Text(stringResource(R.string.referral_info_later), color = colorResource(R.color.paywall_text))
            }
        }
    }
}
