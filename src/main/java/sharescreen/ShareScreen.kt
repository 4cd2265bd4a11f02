/*
 * Draws the share screen and carries out what its view model asks for. ShareScreen reads uiState
 * for the quality, loading, watermark and app list. One effect collects shareEventFlow on the main
 * thread, where it navigates, shows the interstitial, shows toasts or starts the share intent.
 * Tapping an app or Save launches SharePhotoTask or SavePhotoTask in the view model's scope.
 * Preview and ShareTarget draw the image and one app button.
 */
package sharescreen

import android.app.Activity
import android.content.ActivityNotFoundException
import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import app.ads.AdLoadListener
import app.photo.ImageQuality
import app.photo.LoginCheckFunction
import app.photo.PhotoSavedEvent
import app.photo.SavePhotoTask
import app.photo.ShareEvent
import app.photo.ShareIntentEvent
import app.photo.ShareManager
import app.photo.SharePhotoTask
import app.photo.ShareToAppAction
import app.photo.ShareViewModel
import app.service.NavigationDispatcher
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.local.model.AspectRatio
import com.weldeto.laika.view.transfer.fragments.share.toapp.ShareToAppInitData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * The share screen: the styled image (with the watermark the saved image will get), the quality switch (HD, or HD+
 * for subscribers; anyone else goes to the paywall), the installed apps to share the image to, saving it to the
 * gallery, posting it to the Laika feed (after login), and Done ([onPhotoShareClick] with the image's ratio). It
 * carries out the events of its [viewModel].
 */
@Composable
fun ShareScreen(
    viewModel: ShareViewModel,
    onPhotoShareClick: (AspectRatio) -> Unit,
) {
    // This context shows the toasts, starts the share intent and serves as the Activity the ad
    // needs; the tasks get its application context instead.
    val context = LocalContext.current
    val view = LocalView.current
    // Each new uiState value recomposes the screen, so the quality buttons, spinner, app row and
    // watermark follow it.
    val state by viewModel.uiState.collectAsState()

    // Every navigation from this screen goes through NavigationDispatcher, events and paywall
    // alike, with the controller found from the host view when it is called.
    fun navigate(directions: NavDirections) =
        NavigationDispatcher.navigate(Navigation.findNavController(view), directions)

    // Keyed on the view model, the collection starts once and keeps running across recompositions.
    // It is cancelled when the screen leaves the composition or a new view model is passed.
    LaunchedEffect(viewModel) {
        // The events start activities and show toasts: main-thread work.
        withContext(Dispatchers.Main.immediate) { viewModel.shareEventFlow.collect { event ->
            when (event) {
                // Opens the share-to-app screen with the view model's styled image, original image
                // and description.
                ShareEvent.ShareEvent -> navigate(
                    ShareToAppAction(
                        ShareToAppInitData(
                            viewModel.initData.styledImage,
                            viewModel.initData.originalImage,
                            viewModel.initData.description,
                        )
                    )
                )
                ShareEvent.ShowRateUsEvent -> navigate(ActionOnlyNavDirections(R.id.action_global_rateDialogFragment))
                // The events wait while the ad is up: the save's or share's next event follows once it is done.
                ShareEvent.ShowAdEvent -> (context as? Activity)?.let { showAd(it) }
                PhotoSavedEvent -> Toast.makeText(context, R.string.share_photo_saved, Toast.LENGTH_SHORT).show()
                is ShareIntentEvent -> try {
                    // When no activity can take the intent, a toast says so, and the exception
                    // does not end the collection.
                    context.startActivity(event.intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(context, R.string.share_no_app, Toast.LENGTH_SHORT).show()
                }
            }
        } }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.cloudBurst))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { Navigation.findNavController(view).navigateUp() }) {
                Text(stringResource(R.string.share_back), color = Color.White)
            }
            // The two equal weights split the leftover width, so the title sits midway between
            // Back and Done.
            Spacer(Modifier.weight(1f))
            Text(stringResource(R.string.share_title), color = Color.White)
            Spacer(Modifier.weight(1f))
            // Done passes the ratio the image was made in, which is also the ratio the preview is
            // drawn in.
            TextButton(onClick = { onPhotoShareClick(viewModel.aspectRatio) }) {
                Text(stringResource(R.string.share_done), color = Color.White)
            }
        }

        // weight(1f) gives the preview all the height the other rows leave over, so the image
        // grows or shrinks with the screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(vertical = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            // showWatermark comes from the UI state, so the watermark appears or goes without the
            // image being decoded again.
            Preview(viewModel, state.showWatermark)
        }

        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ImageQuality.entries.forEach { quality ->
                val label = if (quality == ImageQuality.HD) R.string.share_quality_hd else R.string.share_quality_hd_plus
                // Both button styles share this handler. For a non-subscriber, even the already
                // selected quality leads to the subscription offer.
                val onClick = {
                    // Only subscribers change the quality; anyone else is offered the subscription.
                    if (state.hasSubscription) {
                        viewModel.quality.value = quality
                    } else {
                        navigate(ActionOnlyNavDirections(R.id.action_global_subscriptionOfferFragment))
                    }
                }
                // The selected quality is a filled Button and the others are outlined; e.g. with
                // HD selected, HD is filled and HD+ outlined.
                if (quality == state.quality) {
                    Button(onClick = onClick) { Text(stringResource(label)) }
                } else {
                    OutlinedButton(onClick = onClick) { Text(stringResource(label)) }
                }
            }
        }

        Spacer(Modifier.height(16.dp))
        // While loading, a spinner takes the place of the app row, so no share can be started.
        if (state.isLoading) {
            CircularProgressIndicator()
        } else {
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Only installed apps get a button; with none installed the row stays empty.
                state.items.filter { it.isAppInstalled }.forEach { item ->
                    ShareTarget(item) {
                        // The share runs in viewModelScope on the IO dispatcher, so it outlives
                        // this composition while holding only the application context; each tap
                        // starts its own job.
                        viewModel.viewModelScope.launch(
                            Dispatchers.IO,
                            block = SharePhotoTask(viewModel, context.applicationContext, item.packageName),
                        )
                    }
                }
            }
        }

        Spacer(Modifier.height(16.dp))
        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                if (!viewModel.isSaving) {
                    // Save starts a job only when the view model isn't already saving, so repeat
                    // taps during a save do nothing.
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = SavePhotoTask(viewModel, context.applicationContext))
                }
            },
        ) {
            Text(stringResource(R.string.share_save))
        }
        OutlinedButton(modifier = Modifier.fillMaxWidth(), onClick = { LoginCheckFunction(viewModel).invoke() }) {
            Text(stringResource(R.string.share_post_to_laika))
        }
    }
}

/**
 * The interstitial through the app's ad code ([AdLoadListener]): a loaded ad is shown; returns once it is closed, or
 * at once when none loads (no fill).
 */
private suspend fun showAd(activity: Activity) = suspendCancellableCoroutine { done ->
    val goOn = { if (done.isActive) done.resume(Unit) }
    // goOn goes both to AdLoadListener and to the content callback. The isActive check lets only
    // the first call resume, so a later callback, or one after cancellation, does nothing.
    InterstitialAd.load(
        activity,
        activity.getString(R.string.share_interstitial_ad_unit_id),
        AdRequest.Builder().build(),
        AdLoadListener(goOn) { loaded ->
            val ad = loaded as InterstitialAd
            // The callback is set before show so the dismissal or the show failure is heard;
            // either one lets the event collection go on.
            ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() = goOn()
                override fun onAdFailedToShowFullScreenContent(adError: AdError) = goOn()
            })
            ad.show(activity)
        },
    )
}

/** The styled image in its ratio, with the watermark in its corner when the saved image will have it. */
@Composable
private fun Preview(viewModel: ShareViewModel, showWatermark: Boolean) {
    val file = viewModel.imageFile
    // The image is decoded once per file and kept across recompositions. A file that can't be
    // decoded gives null, and then only the watermark is drawn.
    val bitmap = remember(file) { BitmapFactory.decodeFile(file.path)?.asImageBitmap() }
    val ratio = viewModel.aspectRatio
    // Fills the available height first and takes the width from the ratio; e.g. a 3:4 ratio in a
    // 400 dp tall box gives 300 dp.
    Box(modifier = Modifier.fillMaxHeight().aspectRatio(ratio.width.toFloat() / ratio.height, matchHeightConstraintsFirst = true)) {
        if (bitmap != null) {
            Image(bitmap = bitmap, contentDescription = null, modifier = Modifier.fillMaxSize())
        }
        if (showWatermark) {
            Image(
                painter = painterResource(R.drawable.watermark),
                contentDescription = stringResource(R.string.share_watermark),
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(8.dp)
                    .height(24.dp),
            )
        }
    }
}

/** One app to share the image to: its icon and name. */
@Composable
private fun ShareTarget(item: ShareManager.FormatShareItem, onClick: () -> Unit) {
    Column(
        modifier = Modifier.width(64.dp).clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(item.imageResId),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
        )
        Text(stringResource(item.label), color = Color.White)
    }
}
