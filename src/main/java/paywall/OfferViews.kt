/*
 * Stateless composables for a paywall's body: PaywallHeader draws the title and subtitle,
 * OfferList lays out one OfferCard per offer, and SubscribeButton fires the caller's purchase. The
 * caller owns the selected offer; a card tap reports it through onSelect, and the caller redraws
 * with the new selection. The design variant picks both the subtitle and whether the cards sit in
 * a row or a column. freeTrialDays filters billing's trial text before a card shows it.
 */
package paywall

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.weldeto.laika.R
import com.weldeto.laika.data.billing.SubscriptionOffer
import com.weldeto.laika.data.billing.config.DesignVariant

/**
 * The pieces both paywalls (the initial offer and the regular one) draw: the header for the remote config's
 * design variant, one card per subscription offer (price per period, free-trial days) and the subscribe button.
 */
@Composable
fun PaywallHeader(designVariant: DesignVariant) {
    val textColor = colorResource(R.color.paywall_text)
    Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.paywall_title),
            color = colorResource(R.color.paywall_accent),
            fontSize = 30.sp,
            fontWeight = FontWeight.Bold,
        )
        // Only VARIANT_B has its own subtitle; every other variant falls back to the default one.
        Text(
            text = stringResource(
                if (designVariant == DesignVariant.VARIANT_B) R.string.paywall_subtitle_b else R.string.paywall_subtitle
            ),
            color = textColor,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 12.dp, start = 16.dp, end = 16.dp),
        )
    }
}

/** The offers, one card each; [selected] is outlined. Variant B puts them side by side. */
@Composable
fun OfferList(
    designVariant: DesignVariant,
    offers: List<SubscriptionOffer>,
    selected: SubscriptionOffer?,
    onSelect: (SubscriptionOffer) -> Unit,
) {
    // An empty list shows a single "no offers" line and returns before any layout, so no card can
    // be tapped.
    if (offers.isEmpty()) {
        Text(stringResource(R.string.paywall_no_offers), color = colorResource(R.color.paywall_text))
        return
    }
    if (designVariant == DesignVariant.VARIANT_B) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth()) {
            // weight(1f) splits the row evenly: three offers each get a third of the width,
            // however long their price text is.
            offers.forEach { OfferCard(it, it == selected, onSelect, Modifier.weight(1f)) }
        }
    } else {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth()) {
            // A card is outlined when it equals selected; a null selected outlines no card.
            offers.forEach { OfferCard(it, it == selected, onSelect, Modifier.fillMaxWidth()) }
        }
    }
}

@Composable
fun OfferCard(offer: SubscriptionOffer, selected: Boolean, onSelect: (SubscriptionOffer) -> Unit, modifier: Modifier) {
    // The same shape is given to the background and the border, so the outline follows the rounded
    // corners.
    val shape = RoundedCornerShape(12.dp)
    // Background, border and click come before the padding, so the whole card, including its 16 dp
    // inner margin, is outlined and tappable. The border is always 2 dp, transparent when not
    // selected, so selecting a card never changes its size. The "offer_" tag plus the purchase
    // item id lets UI tests find each card.
    Column(
        modifier = modifier
            .background(colorResource(R.color.paywall_card), shape)
            .border(BorderStroke(2.dp, if (selected) colorResource(R.color.paywall_accent) else Color.Transparent), shape)
            .clickable { onSelect(offer) }
            .padding(16.dp)
            .testTag("offer_" + offer.purchaseItemId),
    ) {
        // Fills paywall_offer_price with the formatted price and the text of the period's own
        // description string.
        Text(
            text = stringResource(R.string.paywall_offer_price, offer.priceFormatted, stringResource(offer.period.toDescription())),
            color = colorResource(R.color.paywall_text),
            fontWeight = FontWeight.Bold,
        )
        // The trial line appears only when freeTrialDays gives a value; for "7" it fills
        // paywall_free_trial with "7".
        offer.freeTrialDays()?.let { days ->
            Text(stringResource(R.string.paywall_free_trial, days), color = colorResource(R.color.paywall_accent))
        }
    }
}

@Composable
fun SubscribeButton(enabled: Boolean, onClick: () -> Unit) {
    // Enabled state comes from the caller; the "subscribe" tag lets UI tests find the button,
    // whose label is black on the accent colour.
    Button(
        onClick = onClick,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.paywall_accent)),
        modifier = Modifier.fillMaxWidth().testTag("subscribe"),
    ) {
        Text(stringResource(R.string.paywall_subscribe), color = Color.Black, fontSize = 18.sp)
    }
}

/** The trial's length in days as billing gives it ("7"); null without a trial ("null", "0" or empty). */
fun SubscriptionOffer.freeTrialDays(): String? =
    freeTrialPeriodDays.takeIf { it.isNotEmpty() && it != "null" && it != "0" }
