/*
 * Runs one view-model suspend step, chosen by kind. Kind 0 turns the combined values from
 * SubscriptionCollectJob into a regular or styled offer state, depending on whether preview info
 * exists, and emits it into the combining collector. Kinds 1 and 2, used by ApplyMisaRoJob and
 * LoadStylePreviewJob, both forward to generateStylePreview.
 */
package app.paywall

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import app.style.StyleTransferer
import com.weldeto.laika.data.billing.SubscriptionOffer
import com.weldeto.laika.data.billing.config.DesignVariant
import com.google.android.gms.ads.formats.UnifiedNativeAd as NativeAd
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend lambdas of [PaywallViewModel], told apart by [kind]:
 *
 *   0 = builds the offer screen state from the combined flow values and emits it
 *   other kinds = run [PaywallViewModel.generateStylePreview] with an executor and a bitmap
 */
internal class MisaRoSuspendLambda(
    private val kind: Int,
    private val viewModel: PaywallViewModel,
) {
    suspend fun createAndRun(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            val collector = first as FlowCollector<SubscriptionOfferViewState>
            // Indices follow the flow order in SubscriptionCollectJob: 0 design variant, 1
            // loading, 2 items, 3 label, 4 saving, 5 retrying, 6 styled image, 7 native ad, 8
            // preview failed.
            val values = second as Array<*>
            // The regular state ignores indices 6 to 8; the styled state drops the design variant
            // at index 0 and passes previewFailed before the image and ad.
            collector.emit(
                if (viewModel.stylePreviewInfo == null) RegularOfferViewState(
                    values[0] as DesignVariant,
                    values[1] as Boolean,
                    values[2] as List<SubscriptionOffer>,
                    values[3] as String,
                    values[4] as Boolean,
                    values[5] as Boolean
                ) else StyledOfferViewState(
                    values[1] as Boolean,
                    values[2] as List<SubscriptionOffer>,
                    values[3] as String,
                    values[4] as Boolean,
                    values[5] as Boolean,
                    values[8] as Boolean,
                    values[6] as ImageBitmap?,
                    values[7] as NativeAd?,
                )
            )
        }

        2 -> PaywallViewModel.generateStylePreview(
            viewModel,
            first as StyleTransferer,
            second as Bitmap
        )

        else -> PaywallViewModel.generateStylePreview(
            viewModel,
            first as StyleTransferer,
            second as Bitmap
        )
    }
}
