/*
 * Composables for the referral offer screen. ScreenWithTopBar puts the content in a Scaffold and
 * builds it through PremiumContentLambda from the view model, its viewState, the context and the
 * current invite link. The lambda is then called with the Scaffold's inner padding.
 * SelectorContent draws one Modifier2 snapshot and sends every button through ActionInvokeLambda
 * with the PageSink and a kind number. The progress texts appear once the backend's referral info
 * has arrived, the link row once the invite link is set, and a spinner covers the content while a
 * call runs.
 */
package referraloffer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.weldeto.laika.R
import premium.ActionInvokeLambda
import premium.ErrorReporter
import premium.Modifier2
import premium.PageSink
import premium.PremiumContentLambda
import java.text.DateFormat
import java.util.Date

/**
 * The referral offer screen's composables (ReferralOfferFragment and PremiumContentLambda call them as
 * `UiHelpers.ScreenWithTopBar` / `UiHelpers.SelectorContent`): a top bar with a back arrow over this device's
 * referral progress, its invite link (share, copy) and the button that activates referral premium.
 */
object ReferralOfferScreen {

    /** The screen: [actionHandler] leaves it; the content is [PremiumContentLambda] over the view model's state. */
    @Composable
    fun ScreenWithTopBar(state: ErrorReporter, actionHandler: () -> Unit) {
        // LocalContext can only be read during composition, so it is taken here and handed to
        // PremiumContentLambda.
        val context = LocalContext.current
        // The content lambda reads state.viewState.value during composition, so each new Modifier2
        // recomposes the body; the Scaffold and the top bar share the paywall background colour.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.referral_offer_title)) },
                    navigationIcon = {
                        IconButton(onClick = actionHandler) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
                    },
                    backgroundColor = colorResource(R.color.paywall_background),
                    contentColor = colorResource(R.color.paywall_text),
                )
            },
            backgroundColor = colorResource(R.color.paywall_background),
        ) { padding ->
            PremiumContentLambda(actionHandler, state, state.viewState, context, state.viewState.value.inviteLink)(padding)
        }
    }

    /** The referral progress, the invite link with its share and copy buttons, and activation. */
    @Composable
    fun SelectorContent(paddingValues: PaddingValues, value: Modifier2, sink: PageSink) {
        val textColor = colorResource(R.color.paywall_text)
        // The outer Box holds the scrolling column and lets the loading spinner sit centred on top
        // of it.
        Box(Modifier.fillMaxSize().padding(paddingValues)) {
            // The column scrolls, so long texts and the buttons stay reachable on small screens;
            // the scaffold padding is applied outside it.
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.referral_offer_header),
                    color = textColor,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                // The whole progress block is skipped while refererInfo is null, that is, before
                // the backend has answered.
                value.refererInfo?.let { info ->
                    Text(
                        text = stringResource(
                            R.string.referral_offer_rule,
                            info.countToActivatePremium,
                            info.countReferralDaysReward,
                        ),
                        color = textColor,
                        textAlign = TextAlign.Center,
                    )
                    // The total install count is shown separately from the unused count that
                    // activation spends.
                    Text(
                        text = stringResource(R.string.referral_offer_installs, info.totalInstallsCount),
                        color = textColor,
                        modifier = Modifier.testTag("referral_installs"),
                    )
                    // Shows the unused installs against the count needed, for example 3 of 5;
                    // canActivate turns true once unused reaches the count, as at 5 of 5.
                    Text(
                        text = stringResource(
                            R.string.referral_offer_progress,
                            info.unusedInstallsCount,
                            info.countToActivatePremium,
                        ),
                        color = textColor,
                    )
                    // premiumEndTimestamp is compared with the current epoch milliseconds, so a
                    // past or zero end time hides the line.
                    if (info.premiumEndTimestamp > System.currentTimeMillis()) {
                        // getDateInstance formats with the device's default locale and time zone,
                        // in the default date style and without the time.
                        Text(
                            text = stringResource(
                                R.string.referral_offer_premium_until,
                                DateFormat.getDateInstance().format(Date(info.premiumEndTimestamp)),
                            ),
                            color = textColor,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
                // LayoutNodeFactory leaves the link empty until the device id is known; until then
                // the link, share and copy controls are hidden.
                if (value.inviteLink.isNotEmpty()) {
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = value.inviteLink,
                        color = textColor,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth().testTag("referral_link"),
                    )
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Each button passes the sink and a kind number; ActionInvokeLambda uses
                        // that number to pick which PageSink action runs.
                        OutlinedButton(onClick = ActionInvokeLambda(sink, 1)) {
                            Text(stringResource(R.string.referral_offer_share))
                        }
                        OutlinedButton(onClick = ActionInvokeLambda(sink, 2)) {
                            Text(stringResource(R.string.referral_offer_copy))
                        }
                    }
                }
                Spacer(Modifier.height(8.dp))
                // Disabled while refererInfo is null, because canActivate is false then, and while
                // loading; for example, 3 unused of 5 needed keeps it off.
                Button(
                    onClick = ActionInvokeLambda(sink, 3),
                    enabled = value.canActivate && !value.isLoading,
                    modifier = Modifier.fillMaxWidth().testTag("referral_activate"),
                ) {
                    Text(stringResource(R.string.referral_offer_activate))
                }
            }
            // The spinner is drawn after the column, so it appears above it while isLoading is
            // true.
            if (value.isLoading) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
}
