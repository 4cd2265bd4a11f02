package app.paywall

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.viewModelScope
import app.functions2.SubscriptionItemsCallback
import app.style.StyleTransferer
import app.ui.base.MainViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.weldeto.laika.data.billing.BillingRepository
import com.weldeto.laika.data.billing.SubscriptionOffer
import com.weldeto.laika.data.main.MainRepository
import com.weldeto.laika.view.subscription.regular.StylePreviewInfo
import app.analytics.AnalyticsHolder
import com.google.android.gms.ads.formats.UnifiedNativeAd as NativeAd
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.AppLogHolder

/**
 * View model of the subscription paywall.
 *
 * - Fetches the subscription offers via [BillingRepository].
 * - When a [StylePreviewInfo] is given, runs a style transfer on its image as a preview.
 * - Combines its state flows into one [SubscriptionOfferViewState].
 */
class PaywallViewModel(
    context: Context,
    val billingRepository: BillingRepository,
    val mainRepository4: MainRepository,
    val dispatcher: CoroutineDispatcher,
    val stylePreviewInfo: StylePreviewInfo?,
) : MainViewModel(mainRepository4) {

    val isLoading = MutableStateFlow(false)
    val subscriptionItems = MutableStateFlow(emptyList<SubscriptionOffer>())
    val label = MutableStateFlow("")
    val isSaving = MutableStateFlow(false)
    val isRetrying = MutableStateFlow(false)
    val styledImage = MutableStateFlow<ImageBitmap?>(null)
    val nativeAd = MutableStateFlow<NativeAd?>(null)
    val previewFailed = MutableStateFlow(false)

    /**
     * These two are closed and recycled in onCleared, and they stay null when there is no preview
     * info.
     */
    var styleExecutor: StyleTransferer? = null
    var previewBitmap: Bitmap? = null
    var offers: List<Any?> = emptyList()

    /**
     * Placeholder state until the combined flows have all emitted.
     */
    val uiState4 = MutableStateFlow(
        SubscriptionOfferViewState(
            false,
            emptyList<Any?>(),
            "",
            false,
            false,
        )
    )

    init {
        val firebase = FirebaseAnalytics.getInstance(context)
        val server = AnalyticsHolder.getInstance(context)

        if (stylePreviewInfo == null) {
            firebase.logEvent("show_regular_paywall", null)
            server.logEvent("show_regular_paywall", null)
        } else {
            firebase.logEvent("show_style_transfer_paywall", null)
            server.logEvent("show_style_transfer_paywall", null)
        }

        // Offers are requested at once. The preview job and the collector then start on separate
        // coroutines, so the order between them is not fixed.
        loadSubscriptionItems()

        viewModelScope.launch(dispatcher) {
            LoadStylePreviewJob(this@PaywallViewModel, context).run()
        }

        // Combining runs on Dispatchers.Default, apart from the injected dispatcher.
        viewModelScope.launch(Dispatchers.Default) {
            SubscriptionCollectJob(this@PaywallViewModel).run()
        }
    }

    /**
     * Shows progress before the fetch. This is also called after each retry from
     * ApplyMisaRoJob.
     */
    fun loadSubscriptionItems() {
        AppLogHolder.log()
        isSaving.value = true

        billingRepository.fetchSubscriptionItems(SubscriptionItemsCallback(this, 1))
    }

    /**
     * After recycle the preview bitmap must not be read again.
     */
    override fun onCleared() {
        super.onCleared()
        styleExecutor?.close()
        previewBitmap?.recycle()
        nativeAd.value?.destroy()
    }

    companion object {
        /**
         * Initializes [executor] with [sourceBitmap], transfers the preview styles and posts the
         * result to [PaywallViewModel.styledImage]. The transfer duration plus the initial 200 ms
         * delay is padded with a further delay up to 6 seconds before the result is posted.
         */
        suspend fun generateStylePreview(
            viewModel: PaywallViewModel,
            executor: StyleTransferer,
            sourceBitmap: Bitmap,
        ) {
            // Any exception other than cancellation from the delay, initialization or transfer is
            // recorded to Crashlytics and sets isLoading.
            try {
                delay(200L)
                val initOk = executor.initialize(sourceBitmap)
                // A failed init sets previewFailed, which the styled state exposes, and skips the
                // transfer.
                if (!initOk) {
                    viewModel.previewFailed.value = true
                    return
                }

                AppLogHolder.log()
                val result = executor.transfer(viewModel.offers)
                val styled = result.bitmap.asImageBitmap()
                val elapsed = result.durationMs + 200L
                // Example: a transfer of 1800 ms gives an elapsed time of 2000, so 4000 ms more is
                // waited and the image lands about 6 s after the start. At 5800 ms or more, no
                // wait is added.
                val remaining = if (elapsed < 6000L) 6000L - elapsed else null
                remaining?.let { delay(it) }
                viewModel.styledImage.value = styled
            } catch (ce: CancellationException) {
                throw ce
            } catch (ce: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ce)
                viewModel.isLoading.value = true
            }
        }
    }
}
