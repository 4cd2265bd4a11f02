/*
 * Composables for the regular paywall. ScreenContent collects the view model's state and bundles
 * the four actions. It starts three effects keyed on purchaseError, purchased and navBack, then
 * passes the current state value to ViewStateContent. ViewStateContent picks the layout by the
 * state's subtype and draws a spinner over it while a purchase runs. OfferContent keeps the chosen
 * offer in remembered state, lets SubscriptionOfferUpdater reset it whenever the offer list
 * changes, and passes the choice to the subscribe action. The effect helper turns the paywall's
 * coroutine body objects into LaunchedEffect blocks.
 */
package paywall

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.billing.ui.SubscriptionOfferUpdater
import app.paywall.NavBackOnFlagHandler
import app.paywall.NetworkInitErrorHandler
import app.paywall.PaywallViewModel
import app.paywall.PaywallViewModelFunction
import app.paywall.RegularOfferViewState
import app.paywall.ShowPurchaseErrorToast
import app.paywall.StyledOfferViewState
import app.paywall.SubscriptionOfferActions
import app.paywall.SubscriptionOfferViewState
import com.weldeto.laika.R
import com.weldeto.laika.data.billing.SubscriptionOffer
import com.weldeto.laika.data.billing.config.DesignVariant
import kotlinx.coroutines.CoroutineScope
import subscribe.SubscribeSideEffect

/**
 * The regular paywall (SubscriptionOfferFragment calls it as `UiHelpers.ScreenContent`): the view model's offer
 * state, drawn as the design variant's offers or, with a style preview, the photo in the chosen style above them.
 * Its effects show the purchase error, leave after a purchase (with a toast) and leave when the state says so.
 */
object SubscriptionOfferScreen {

    @Composable
    fun ScreenContent(viewModel: PaywallViewModel, navBack: () -> Any?) {
        val context = LocalContext.current
        // collectAsState recomposes the screen on each new uiState4 value; SubscribeSideEffect and
        // the effect bodies get the State itself rather than a snapshot of it.
        val viewState = viewModel.uiState4.collectAsState()
        val onSubscribe = SubscribeSideEffect(context, viewState, viewModel)
        // One lambda serves both BackHandler and the actions' close slot, so system back and the
        // close button leave the same way.
        val onClose = { navBack() }
        // System back goes through the same close path as the close button.
        BackHandler { onClose() }
        // OfferContent invokes actions.subscribe and actions.closeActionClick; StylePreview
        // invokes actions.reInitExecutor.
        val actions = SubscriptionOfferActions(onSubscribe, PaywallViewModelFunction(viewModel), navBack, onClose)
        // LaunchedEffect restarts its block only when the key changes, so the toast runs once per
        // distinct purchaseError value rather than on every recomposition; an equal value set
        // again does not rerun it.
        LaunchedEffect(viewState.value.purchaseError, block = effect(ShowPurchaseErrorToast(context, viewState, null)))
        // Keyed on purchased: the body runs again each time that flag changes, and it gets navBack
        // so it can leave the screen.
        LaunchedEffect(viewState.value.purchased, block = effect(NetworkInitErrorHandler(context, navBack, viewState, null)))
        // Restarts whenever the state's navBack flag changes; the handler gets the State and
        // navBack to act on it.
        LaunchedEffect(viewState.value.navBack, block = effect(NavBackOnFlagHandler(navBack, viewState, null)))
        // Reading viewState.value here means every new state recomposes the whole content tree
        // below.
        ViewStateContent(viewState.value, actions)
    }

    @Composable
    fun ViewStateContent(viewState: SubscriptionOfferViewState, actions: SubscriptionOfferActions) {
        // The Box lets the spinner below be centred over the whole offer layout.
        Box(Modifier.fillMaxSize().background(colorResource(R.color.paywall_background))) {
            // A styled state always uses VARIANT_A and fills the preview slot; a regular state
            // uses its own designVariant and has no preview.
            when (viewState) {
                is RegularOfferViewState -> OfferContent(viewState.designVariant, viewState, actions, null)
                is StyledOfferViewState -> OfferContent(DesignVariant.VARIANT_A, viewState, actions) {
                    StylePreview(viewState, actions)
                }
            }
            // The progress is drawn after the content, so it sits on top of it.
            if (viewState.purchaseInProgress) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }

    /**
     * The preview slot, when given, is drawn under the close button and above the header.
     */
    @Composable
    private fun OfferContent(
        designVariant: DesignVariant,
        viewState: SubscriptionOfferViewState,
        actions: SubscriptionOfferActions,
        preview: (@Composable () -> Unit)?,
    ) {
        // The cast is unchecked: each element is checked as a SubscriptionOffer only when it is
        // read.
        @Suppress("UNCHECKED_CAST")
        val offers = viewState.subscriptionOffers as List<SubscriptionOffer>
        // remember without a key keeps these across recompositions of this call; both go to
        // SubscriptionOfferUpdater, which rewrites them when the list changes.
        val selected = remember { mutableStateOf<SubscriptionOffer?>(null) }
        val highlighted = remember { mutableStateOf<SubscriptionOffer?>(null) }
        // Each new list selects its first offer.
        LaunchedEffect(offers, block = effect(SubscriptionOfferUpdater(offers, selected, highlighted, null)))
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TextButton(onClick = { actions.closeActionClick.invoke() }, modifier = Modifier.align(Alignment.Start).testTag("close")) {
                Text(stringResource(R.string.paywall_close), color = colorResource(R.color.paywall_text))
            }
            preview?.invoke()
            PaywallHeader(designVariant)
            // Tapping an offer writes selected, and that recomposes the subscribe button's enabled
            // state.
            OfferList(designVariant, offers, selected.value) { selected.value = it }
            // Disabled until an offer is chosen and while a purchase runs; for example, just after
            // a new list arrives and before the updater has run, selected is null and the button
            // is off.
            SubscribeButton(enabled = selected.value != null && !viewState.purchaseInProgress) {
                // selected.value is read when the button is tapped, so the offer chosen at that
                // moment is sent.
                actions.subscribe.invoke(selected.value)
            }
        }
    }

    /** The photo in the chosen style once it is ready; a failed preview offers to try again. */
    @Composable
    private fun StylePreview(viewState: StyledOfferViewState, actions: SubscriptionOfferActions) {
        // The box is 3:4, so a 300dp-wide column gives a 400dp-tall preview; the clip rounds the
        // image and the placeholder alike.
        val modifier = Modifier.fillMaxWidth().aspectRatio(3f / 4f).clip(RoundedCornerShape(12.dp))
        val bitmap = viewState.styledBitmap
        // The branch order matters: an init error shows the retry even if a bitmap exists, and
        // only then is the bitmap or the placeholder chosen.
        when {
            viewState.networkInitError -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.paywall_preview_failed), color = colorResource(R.color.paywall_text))
                TextButton(onClick = { actions.reInitExecutor.invoke() }) {
                    Text(stringResource(R.string.paywall_retry), color = colorResource(R.color.paywall_accent))
                }
            }
            // Crop scales the bitmap to fill the 3:4 box and cuts off whatever overflows.
            bitmap != null -> Image(bitmap, contentDescription = null, contentScale = ContentScale.Crop, modifier = modifier.testTag("styled_preview"))
            else -> Box(modifier.background(colorResource(R.color.paywall_card))) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }

    /** One of the screen's coroutine bodies (suspend lambdas of the paywall) as a LaunchedEffect block. */
    @Suppress("UNCHECKED_CAST")
    private fun effect(body: Any): suspend CoroutineScope.() -> Unit = body as suspend CoroutineScope.() -> Unit
}
