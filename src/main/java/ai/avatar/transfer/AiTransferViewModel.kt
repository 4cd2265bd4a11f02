/*
 * Turns a user's photo into a stylized avatar and reports each stage through state flows. On
 * creation it logs a screen-view event, starts watching ad flows, loads the photo from
 * initData.imageUri as a mutable ARGB_8888 copy, and checks it for a face, with the result
 * reported through isProcessing and isFailed. startTransfer prepares a model through
 * downloadAndWrap, runs the MediaPipe face stylizer on sourceBitmap, sends the output to
 * mainRepository.restoreFace, and passes that through ImageEnhancer, publishing the final image in
 * resultBitmap. Transfer work resumes on a private single-thread dispatcher, which onCleared
 * closes.
 */
package ai.avatar.transfer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsHolder
import app.imaging.BitmapUtils
import app.imaging.SingleLiveEvent
import app.service.NavigationDispatcher
import app.ui.base.MainViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mediapipe.framework.image.BitmapImageBuilder
import com.google.mediapipe.framework.image.ByteBufferExtractor
import com.google.mediapipe.tasks.core.BaseOptions
import com.google.mediapipe.tasks.vision.facestylizer.FaceStylizer
import com.weldeto.laika.data.billing.BillingRepository
import com.weldeto.laika.data.billing.config.AiAvatarAdsUnit
import com.weldeto.laika.data.main.MainRepository
import com.weldeto.laika.view.avatar.transfer.AiTransferInitData
import enhancer.ImageEnhancer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.io.FileInputStream
import java.nio.channels.FileChannel
import java.util.concurrent.Executors
import logging.AppLogger

/**
 * The constructor context is used by the init blocks and by the coroutine they launch;
 * startTransfer receives its own Context on each call.
 */
class AiTransferViewModel(
    context: Context,
    mainRepository: MainRepository,
    val billingRepository: BillingRepository,
    val initData: AiTransferInitData
) : MainViewModel(mainRepository) {

    /**
     * The dispatcher owns an executor thread, so onCleared must close it or that thread would
     * outlive the ViewModel.
     */
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    override fun onCleared() {
        super.onCleared()
        dispatcher.close()
    }

    val isReady = MutableStateFlow(false)
    /**
     * Starts true so loading is shown before the init coroutine runs; it turns false once the
     * photo has been loaded and checked, whatever the outcome.
     */
    val isProcessing = MutableStateFlow(true)
    val isTransferring = MutableStateFlow(false)
    /**
     * Set when the photo fails to load, when no face is found or detection throws, and when
     * stylizing throws; a model download failure sets isModelDownloadFailed instead.
     */
    val isFailed = MutableStateFlow(false)
    val sourceBitmap = MutableStateFlow<Bitmap?>(null)
    val resultBitmap = MutableStateFlow<Bitmap?>(null)
    val isModelDownloadFailed = MutableStateFlow(false)

    /**
     * The view state is built from positional arguments, with the rewarded ad unit as the last
     * one.
     */
    val _uiState = MutableStateFlow(
        AiTransferViewState(
            false,
            null,
            null,
            false,
            false,
            false,
            false,
            AiAvatarAdsUnit.REWARDED
        )
    )

    val shareEvent = SingleLiveEvent<Any>()
    val navigationFlow = SingleLiveEvent<Any>()
    /**
     * This is the same MutableStateFlow instance as _uiState, so holders of stateFlow can also
     * write it.
     */
    val stateFlow = _uiState

    @JvmField
    var busy = false

    /**
     * Each event goes to two sinks with the same name and bundle.
     */
    init {
        AppLogger.log()
        val bundle = Bundle().apply {
            putString("model_name", initData.modelName)
        }
        FirebaseAnalytics.getInstance(context)
            .logEvent("ai_avatar_show_transfer_screen", bundle)
        AnalyticsHolder
            .create(context)
            .logEvent("ai_avatar_show_transfer_screen", bundle)
    }

    init {
        // Ad observation runs in its own coroutine so it does not delay the photo loading below.
        viewModelScope.launch(Dispatchers.IO) {
            observeAdsFlows()
        }

        viewModelScope.launch(Dispatchers.IO) {
            isProcessing.value = true
            val loadedBitmap = NavigationDispatcher.loadBitmap(context, initData.imageUri)
            // The copy is independent of the loaded bitmap, so the original can be recycled
            // straight away; a null load skips both steps.
            val bitmap = loadedBitmap?.copy(Bitmap.Config.ARGB_8888, true)
            loadedBitmap?.recycle()

            // The bitmap is published even when null, and a null ends in the failed state just
            // below.
            sourceBitmap.value = bitmap

            if (bitmap == null) {
                isProcessing.value = false
                isFailed.value = true
                return@launch
            }

            // A detector exception is treated the same as finding no face.
            val hasFace = try {
                hasFace(bitmap)
            } catch (e: Exception) {
                false
            }

            if (!hasFace) {
                isProcessing.value = false
                isFailed.value = true
                return@launch
            }

            isProcessing.value = false
        }
    }

    // Runs face detection on the source photo; true when at least one face is found.
    suspend fun hasFace(bitmap: Bitmap): Boolean {
        // A new detector is created on each call and closed in finally, even if process throws.
        val faceDetector = FaceDetection.getClient(FaceDetectorOptions.Builder().setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST).build())
        // InputImage.fromBitmap logs the image's creation itself (ML Kit's vision-common telemetry).
        val image = InputImage.fromBitmap(bitmap, 0)

        val faces = try {
            faceDetector.process(image).await()
        } finally {
            faceDetector.close()
        }

        return faces.isNotEmpty()
    }

    private suspend fun stylizeImage(
        context: Context,
        downloadResult: DownloadResult
    ): Bitmap? {
        // With no source bitmap, no stylizer is created and null flows on to restoreFace, whose
        // catch turns the null into a null return.
        val bitmap = sourceBitmap.value
        System.currentTimeMillis()

        val stylizedBitmap = bitmap?.let { source ->
            val stylizer = FaceStylizer.createFromOptions(context,
                FaceStylizer.FaceStylizerOptions.builder()
                    .setBaseOptions(
                        BaseOptions.builder()
                            .setModelAssetBuffer(
                                FileInputStream(downloadResult.modelAvatarFile).run {
                                    // The whole model file is memory-mapped read-only. A mapping
                                    // stays valid after its channel is closed, so the stream is
                                    // closed as soon as the buffer exists.
                                    channel.let { fileChannel ->
                                        fileChannel.map(
                                            FileChannel.MapMode.READ_ONLY,
                                            0L,
                                            fileChannel.size()
                                        )
                                    }.also {
                                        close()
                                    }
                                }
                            )
                            .build()
                    )
                    .build()
            )
            try {
                // Any missing stage of the stylizer output becomes a null result through the safe
                // calls rather than an exception.
                stylizer.stylize(BitmapImageBuilder(source).build())
                    ?.stylizedImage()
                    ?.get()
                    ?.let { image ->
                        val buffer = ByteBufferExtractor.extract(image)
                        // copyPixelsFromBuffer reads 4 bytes per pixel for ARGB_8888, so a 256x256
                        // image takes 262,144 bytes from the buffer.
                        Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888).apply {
                            copyPixelsFromBuffer(buffer)
                        }
                    }
            } finally {
                // The stylizer is released in finally whether stylize succeeds or throws.
                stylizer.close()
            }
        }

        System.currentTimeMillis()
        AppLogger.log()

        // Each stage falls back to its input when it yields null, and recycles its input only when
        // it produced a replacement, so one bitmap survives. For example, if restoreFace fails,
        // the stylized bitmap goes straight to the enhancer unrecycled.
        val restoredBitmap = restoreFace(stylizedBitmap)
            ?.also {
                stylizedBitmap?.recycle()
            }
            ?: stylizedBitmap


        return ImageEnhancer(restoredBitmap, false, 3.0f)
            .enhance()
            ?.also {
                restoredBitmap?.recycle()
            }
            ?: restoredBitmap
    }

    suspend fun restoreFace(
        bitmap: Bitmap?
    ): Bitmap? {
        return try {
            // A null bitmap makes !! throw, and the outer catch turns that into a null return, the
            // same as a network error or a missing body.
            val body = mainRepository.restoreFace(BitmapUtils.toUploadPart(bitmap!!))
                .body()

            val stream = body?.byteStream()
            AppLogger.log()
            // An empty body throws here and is caught below, so callers only ever get a bitmap or
            // null.
            checkNotNull(stream)

            val result = try {
                // decodeStream returns null for undecodable data, exceptions also map to null, and
                // the finally closes the stream on every path.
                BitmapFactory.decodeStream(stream)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } finally {
                stream.close()
            }

            if (result != null) {
                AppLogger.log()
            } else {
                AppLogger.log()
            }
            result
        } catch (e: Exception) {
            AppLogger.log()
            null
        }
    }

    private suspend fun prepareModel(
        context: Context
    ): DownloadResult? {
        // coroutineScope returns only after every coroutine started in its scope has finished, and
        // a failure in one cancels the others.
        return coroutineScope {
            downloadAndWrap(context, this@AiTransferViewModel)
        }
    }

    /**
     * Unit.apply lets return@apply leave early while the function still returns Unit. An existing
     * result makes repeat calls do nothing.
     */
    fun startTransfer(
        context: Context
    ) = Unit.apply {
        if (resultBitmap.value != null) {
            return@apply
        }

        val bundle = Bundle().apply {
            putString("model_name", initData.modelName)
        }
        FirebaseAnalytics.getInstance(context)
            .logEvent("ai_avatar_start_transfer", bundle)
        AnalyticsHolder
            .create(context)
            .logEvent("ai_avatar_start_transfer", bundle)

        viewModelScope.launch(dispatcher) {
            isTransferring.value = true

            // The model is prepared on IO, and the coroutine then resumes on the single-thread
            // dispatcher.
            val downloadResult = withContext(Dispatchers.IO) {
                prepareModel(context)
            }

            // A null result means the download failed. Setting isModelDownloadFailed instead of
            // isFailed lets the UI tell this apart from a stylizing error.
            if (downloadResult == null) {
                FirebaseAnalytics.getInstance(context)
                    .logEvent("ai_avatar_transfer_model_download_error", null)
                AnalyticsHolder
                    .create(context)
                    .logEvent("ai_avatar_transfer_model_download_error", null)
                isTransferring.value = false
                isModelDownloadFailed.value = true
                return@launch
            }

            try {
                // stylizeImage can return null without throwing. resultBitmap then stays null and
                // isFailed stays false, so a later startTransfer passes the early-return check and
                // runs again.
                resultBitmap.value = stylizeImage(context, downloadResult)
                isTransferring.value = false
            } catch (error: Exception) {
                // The exception is recorded before the analytics events, and isTransferring is
                // cleared on this path as on the success path.
                Firebase.crashlytics.recordException(error)

                FirebaseAnalytics.getInstance(context)
                    .logEvent("ai_avatar_transfer_error", null)
                AnalyticsHolder
                    .create(context)
                    .logEvent("ai_avatar_transfer_error", null)
                AppLogger.log()
                isTransferring.value = false
                isFailed.value = true
            }
        }
    }
}
