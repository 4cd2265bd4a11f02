/*
 * Renders the avatar-transfer flow from the view model's state flow and sends the screen's main
 * buttons through a remembered AiAvatarTransferActions bundle. The stylize button goes through
 * PermissionGuardAction, whose ad path is loadAd. loadAd reports back only through addState (a
 * failed load or an ad callback) and viewModel.isReady (an unlock), so the screen learns of
 * progress only by recomposing with new state. The local addState lives beside the view model's
 * state and is reset to INITIAL whenever the error dialog is closed or retried. A missing face
 * outranks a download or ad error, so at most one dialog is shown at a time.
 */
package ai.avatar.transfer

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.Navigation
import app.ads.AdLoadListener
import app.ads.AddState
import app.ads.RewardedLoadListener
import app.nav.SubscriptionOfferActionArgs
import app.service.NavigationDispatcher
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.weldeto.laika.R
import com.weldeto.laika.data.billing.config.AiAvatarAdsUnit

/**
 * The AI-avatar transfer screen (AiAvatarTransferFragment's content, over [AiTransferViewModel]'s state): the photo
 * while its face is found, then the stylize button behind the gate ([PermissionGuardAction]: premium starts the
 * transfer, a free user first gets the ad the remote config's `ai_avatar_ads_unit` names, [DialogCallback]), the
 * styled avatar once unlocked, with share and continue-in-editor ([ShareAnalyticsAction]), and the offer of premium.
 * An ad that fails to load, or a model that fails to download, shows the error with a retry.
 */
@Composable
fun AiAvatarTransferScreen(
    viewModel: AiTransferViewModel,
    onCancelAction: () -> Unit,
    onFailedAction: () -> Unit,
) {
    // Kept as a State object rather than its value, so the remembered lambdas below read the
    // newest state each time they run, not the state of the first composition.
    val state = viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    val view = LocalView.current
    // Local to this composition and lost with it; loadAd's failure lambda and the DialogCallback
    // setter are what write it.
    val addState = remember { mutableStateOf(AddState.INITIAL) }
    // Keyed on the view model only, so the view, context and onCancelAction captured here stay
    // those of the first composition with this view model.
    val actions = remember(viewModel) {
        AiAvatarTransferActions(
            onCancelAction,
            {
                // The offer is opened through the nav controller found from the hosting view, with
                // null arguments.
                NavigationDispatcher.navigate(Navigation.findNavController(view), SubscriptionOfferActionArgs(null))
            },
            PermissionGuardAction(viewModel, context, { loadAd(viewModel, context, state.value, addState) }, state, 1),
            ShareAnalyticsAction(viewModel, context, 0),
            ShareAnalyticsAction(viewModel, context, 1),
        )
    }
    // Snapshot for this composition; the layout below reads it, while the callbacks read
    // state.value at click time.
    val current = state.value

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(viewModel.initData.modelName) },
                navigationIcon = {
                    TextButton(onClick = { actions.navigateBack.invoke() }) {
                        Text(stringResource(R.string.ai_back), color = MaterialTheme.colors.onPrimary)
                    }
                }
            )
        }
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The styled result takes the place of the original photo as soon as it exists; with
            // neither bitmap the square holds only the spinner, if any.
            val shown: Bitmap? = current.styledImageBitmap ?: current.imageBitmap
            Box(Modifier.fillMaxWidth().aspectRatio(1f), contentAlignment = Alignment.Center) {
                if (shown != null) {
                    Image(
                        shown.asImageBitmap(),
                        contentDescription = stringResource(
                            if (current.styledImageBitmap != null) R.string.ai_avatar_result else R.string.ai_avatar_photo
                        ),
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit
                    )
                }
                // Drawn on top of the image inside the same box, so the photo stays visible while
                // the face check or the transfer runs.
                if (current.initializing || current.loading) {
                    CircularProgressIndicator()
                }
            }
            // The stylize button stands alone until a styled result exists; after that, share and
            // continue take its place.
            if (current.styledImageBitmap == null) {
                // Enabled only with a photo loaded, no work running and a face found; for example,
                // imageBitmap set while initializing is true keeps it disabled.
                Button(
                    onClick = { actions.stylize.invoke() },
                    enabled = current.imageBitmap != null && !current.initializing && !current.loading &&
                        !current.faceNotDetected
                ) {
                    Text(stringResource(R.string.ai_avatar_stylize))
                }
            } else {
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Button(onClick = { actions.share.invoke() }) { Text(stringResource(R.string.ai_share)) }
                    Button(onClick = { actions.continueStylize.invoke() }) {
                        Text(stringResource(R.string.ai_avatar_continue_stylize))
                    }
                }
            }
            // Shown to free users at every step, including after the result is unlocked.
            if (!current.hasPremiumStatus) {
                TextButton(onClick = { actions.navigateToSubscription.invoke() }) {
                    Text(stringResource(R.string.ai_go_premium))
                }
            }
        }
    }

    // Checked before the error branch, so a missing face hides any download or ad error; both of
    // its ways out end the screen through onFailedAction.
    if (current.faceNotDetected) {
        AlertDialog(
            onDismissRequest = onFailedAction,
            text = { Text(stringResource(R.string.ai_avatar_no_face)) },
            confirmButton = { TextButton(onClick = onFailedAction) { Text(stringResource(R.string.ai_ok)) } }
        )
    } else if (current.modelDownloadFailed || addState.value == AddState.FAILED_TO_LOAD) {
        // Closing an ad error only clears addState and keeps the user on the screen; closing a
        // download error also leaves through onFailedAction.
        val closeError = {
            addState.value = AddState.INITIAL
            if (current.modelDownloadFailed) onFailedAction()
        }
        // Retry first resets addState to INITIAL, which drops an ad-error dialog at once, then
        // runs a fresh PermissionGuardAction built with 0 instead of the remembered one built with
        // 1.
        AlertDialog(
            onDismissRequest = closeError,
            text = {
                Text(
                    stringResource(
                        if (current.modelDownloadFailed) R.string.ai_avatar_model_download_error else R.string.ai_ad_error
                    )
                )
            },
            confirmButton = {
                TextButton(onClick = {
                    addState.value = AddState.INITIAL
                    PermissionGuardAction(viewModel, context, { loadAd(viewModel, context, state.value, addState) }, state, 0)
                        .invoke()
                }) { Text(stringResource(R.string.ai_retry)) }
            },
            dismissButton = { TextButton(onClick = closeError) { Text(stringResource(R.string.ai_close)) } }
        )
    }
}

/**
 * A free user's way to the transfer: the rewarded or the interstitial ad, as the remote config chooses. A shown ad
 * starts the transfer ([ShareAnalyticsAction] mode 2) and unlocks the result (the reward earned, or the
 * interstitial shown); an ad that fails to load leaves [AddState.FAILED_TO_LOAD].
 */
private fun loadAd(
    viewModel: AiTransferViewModel,
    context: Context,
    state: AiTransferViewState,
    addState: MutableState<AddState>,
) {
    // Null when the composition's context is not an Activity; it is passed on to DialogCallback as
    // is.
    val activity = context as? Activity
    // Setting FAILED_TO_LOAD makes the screen show the ad-error dialog with retry on its next
    // recomposition.
    val onFailed = { addState.value = AddState.FAILED_TO_LOAD }
    // Both ad kinds unlock the result through this same lambda, by setting the view model's
    // isReady.
    val unlock = { viewModel.isReady.value = true }
    // The branch follows the state passed in, which the guard's lambda reads at click time, so the
    // ad unit in force at the click is the one used.
    when (state.aiAvatarAdsUnit) {
        // Each call builds a fresh AdRequest, so a retry asks for a new ad rather than reusing the
        // one that failed.
        AiAvatarAdsUnit.REWARDED -> RewardedAd.load(
            context,
            context.getString(R.string.rewarded_ad_unit_id),
            AdRequest.Builder().build(),
            RewardedLoadListener(
                onFailed,
                DialogCallback(activity, ShareAnalyticsAction(viewModel, context, 2), { addState.value = it }, unlock)
            )
        )
        // The interstitial path uses its own ad unit resource and AdLoadListener; the transfer
        // start and the unlock are the same lambdas as the rewarded path's.
        AiAvatarAdsUnit.INTERSTITIAL -> InterstitialAd.load(
            context,
            context.getString(R.string.ai_avatar_interstitial_ad_unit_id),
            AdRequest.Builder().build(),
            AdLoadListener(
                onFailed,
                DialogCallback(activity, unlock, ShareAnalyticsAction(viewModel, context, 2), { addState.value = it })
            )
        )
    }
}
