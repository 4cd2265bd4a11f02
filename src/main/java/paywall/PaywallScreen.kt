/*
 * Binds BillingFlowViewModel to a scrollable paywall. uiState drives the offers, the selection,
 * the progress spinner and the purchased flag, while restoreFlow carries one-off messages shown as
 * toasts. Taps go back to the view model through selectOffer, purchase and restorePurchases.
 * onClose is reached by the close button, by system back, or when a purchase is marked done.
 */
package paywall

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.functions2.BillingFlowViewModel
import com.weldeto.laika.R

/**
 * The first-run paywall (InitialOfferFragment): the initial offer's subscriptions to pick from, subscribe, restore
 * earlier purchases, and close. A purchase or restore that went through closes it too ([onClose]).
 */
@Composable
fun PaywallScreen(viewModel: BillingFlowViewModel, onClose: () -> Unit) {
    val context = LocalContext.current
    val state by viewModel.uiState.collectAsState()
    val message by viewModel.restoreFlow.collectAsState()
    BackHandler { onClose() }
    // Keyed on the message, this effect reruns for each new one. A message without text falls back
    // to its string resource. messageShown then tells the view model the toast was shown.
    LaunchedEffect(message) {
        message?.let {
            Toast.makeText(context, it.text ?: context.getString(it.resId), Toast.LENGTH_LONG).show()
            viewModel.messageShown()
        }
    }
    // Runs on first composition and again whenever purchased changes, so it closes the screen as
    // soon as purchased is true, even when it starts out true.
    LaunchedEffect(state.purchased) {
        if (state.purchased) onClose()
    }
    Box(Modifier.fillMaxSize().background(colorResource(R.color.paywall_background))) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TextButton(onClick = onClose, modifier = Modifier.align(Alignment.Start).testTag("close")) {
                Text(stringResource(R.string.paywall_close), color = colorResource(R.color.paywall_text))
            }
            PaywallHeader(state.designVariant)
            OfferList(state.designVariant, state.offers, state.selectedOffer, viewModel::selectOffer)
            // Subscribe is enabled only with an offer picked and nothing in progress. The purchase
            // needs an Activity, so when the context chain holds none, the tap does nothing.
            SubscribeButton(enabled = state.selectedOffer != null && !state.inProgress) {
                context.findActivity()?.let { viewModel.purchase(it) }
            }
            TextButton(onClick = viewModel::restorePurchases, enabled = !state.inProgress, modifier = Modifier.testTag("restore")) {
                Text(stringResource(R.string.paywall_restore), color = colorResource(R.color.paywall_text))
            }
        }
        // Drawn after the column inside the Box, the spinner sits centred on top of the content.
        if (state.inProgress) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}

/**
 * Unwraps ContextWrapper base contexts until it meets an Activity, giving null for a chain without
 * one; tailrec turns the walk into a loop.
 */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
