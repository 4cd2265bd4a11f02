/*
 * When the view model holds preview info, this publishes the shared native ad, builds a style
 * executor for the 3:4 model, loads the image resized to the model's file dimensions and starts
 * preview generation; without preview info it does nothing.
 */
package app.paywall

import android.content.Context
import app.imaging.BitmapUtils
import app.style.StyleTransferer
import com.weldeto.laika.data.main.datasource.local.model.AspectRatio

internal class LoadStylePreviewJob(
    private val viewModel: PaywallViewModel,
    private val context: Context,
) {

    suspend fun run() {
        viewModel.stylePreviewInfo?.let { stylePreviewInfo ->
            val mainRepository4 = viewModel.mainRepository4
            viewModel.nativeAd.value = mainRepository4.sharedNativeAd
            val modelInfo = mainRepository4.getStyleModelInfo(AspectRatio.RATIO_3_X_4)
            viewModel.styleExecutor = StyleTransferer(context, modelInfo)
            val raw = BitmapUtils.loadOrientedBitmap(stylePreviewInfo.image)
            if (raw != null) {
                // Kept on the view model so a rerun can reuse it and onCleared can recycle it.
                viewModel.previewBitmap =
                    BitmapUtils.resizeBitmap(raw, modelInfo.getFileImageWidth(), modelInfo.getFileImageHeight())
                // Set before generation starts, because generateStylePreview passes offers to the
                // transfer.
                viewModel.offers = listOf(stylePreviewInfo.style)
                viewModel.styleExecutor?.let { executor ->
                    viewModel.previewBitmap?.let { bitmap ->
                        MisaRoSuspendLambda(2, viewModel).createAndRun(executor, bitmap)
                    }
                }
            } else {
                viewModel.isLoading.value = true
            }
        }
    }
}
