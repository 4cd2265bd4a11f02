/*
 * Holds the state of a style-transfer screen and runs its text-to-image and image-to-image
 * requests. On creation it logs a screen event, merges the preset list, loading flag, mode and
 * premium flow into uiState3, and starts loading presets. Loading retries each second until a
 * non-empty list arrives, and then the first preset is set on both parameter states. Each run
 * method checks its inputs, sets isLoading around a repository call, decodes the first returned
 * base64 artifact into a bitmap and passes it to shareImage. shareImage logs a share event, saves
 * a temporary file and posts share data, while failures become errorEvent values.
 */
package app.sd

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsHolder as AppEventLogger
import app.imaging.BitmapUtils
import app.imaging.SingleLiveEvent
import logging.AppLogger
import app.ui.base.MainViewModel
import com.google.common.collect.ImmutableList
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.weldeto.laika.data.billing.BillingRepository
import com.weldeto.laika.data.main.MainRepository
import com.weldeto.laika.data.main.datasource.local.model.AspectRatio
import com.weldeto.laika.data.main.datasource.remote.dto.ErrorDTO
import com.weldeto.laika.data.main.datasource.remote.dto.StylePresetDTO
import com.weldeto.laika.view.transfer.fragments.share.select.ShareInitData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import retrofit2.Response
import sd.ImageToImageParams
import sd.SdScreenViewState
import sd.TextToImageParams

class TransferViewModel(
    val application: Application,
    private val repository: MainRepository,
    val billing: BillingRepository
): MainViewModel(repository) {

    /**
     * Filled with every preset from the server once loading succeeds, and feeds
     * uiState3.selectedStylePresets.
     */
    val selectedItems = MutableStateFlow<ImmutableList<StylePresetDTO>>(ImmutableList.of())

    val sdMode = MutableStateFlow(StableDiffusionMode.TEXT_TO_IMAGE)

    /**
     * Its stylePreset starts as null, so runTextToImage does nothing until presets have loaded.
     */
    val textToImageState = MutableStateFlow(TextToImageParams("", "", null, AspectRatio.RATIO_1_X_1))
    /**
     * Image strength starts at 0.33, and a run needs both an original image and a style preset.
     */
    val imageToImageState = MutableStateFlow(ImageToImageParams(null, 0.33, "", "", null))

    /**
     * Set by emitError to either a LaikaApiError or an SdApiError, and never cleared in this
     * class.
     */
    val errorEvent = MutableStateFlow<Any?>(null)

    /** A request is running. */
    val isLoading = MutableStateFlow(false)

    /**
     * Receives one ShareInitData for each generated image that was saved to a file.
     */
    val shareLauncher = SingleLiveEvent<ShareInitData>()

    /**
     * selectedStylePresets, isLoading, sdMode and isPremiumActive are refreshed below; active keeps
     * this starting value here.
     */
    val uiState3 = MutableStateFlow<SdScreenViewState>(SdScreenViewState(
        isPremiumActive = false,
        isLoading = false,
        selectedStylePresets = ImmutableList.of(),
        sdMode = StableDiffusionMode.TEXT_TO_IMAGE,
        active = null
    ))

    init {
        FirebaseAnalytics.getInstance(application.baseContext)
            .logEvent("stable_diffusion_show_transfer_screen", null);

        AppEventLogger.create(application.baseContext).logEvent("stable_diffusion_show_transfer_screen", null);

        // launchIn starts the collection as its own job in viewModelScope, so the outer coroutine
        // ends at once while the combination keeps running until the view model is cleared.
        viewModelScope.launch(Dispatchers.Default) {
            // combine emits only after all four flows have a value, and then again on every
            // change; isLoading is the loading flag.
            combine(
                selectedItems,
                isLoading,
                sdMode,
                billing.premiumActiveFlow)
            { selectedStyleItems, isLoading, sdMode, premiumActive ->
                uiState3.emit(uiState3.value.copy(
                    selectedStylePresets = selectedStyleItems as ImmutableList<StylePresetDTO>,
                    isLoading = isLoading as Boolean,
                    sdMode = sdMode as StableDiffusionMode,
                    isPremiumActive = premiumActive
                ))
            }.launchIn(viewModelScope)
        }

        loadStylePresets()
    }

    /**
     * Each failure waits a second and calls this method again, which launches a new coroutine. A
     * failure can be an error response, an empty list or a thrown exception. There is no retry
     * limit, so loading continues until the scope is cancelled.
     */
    fun loadStylePresets() {
        viewModelScope.launch(Dispatchers.Default) {

            delay(200)

            try {
                val response = repository.getStylePresets()

                // A missing body counts as an empty list, so it goes to the retry branch.
                val data = response.body() ?: listOf()

                if (response.isSuccessful && data.isNotEmpty()) {

                    selectedItems.emit(ImmutableList.copyOf(data))

                    // The list is known to be non-empty here, so the first preset is never null
                    // and becomes the default for both modes.
                    val filtered = data.firstOrNull()

                    AppLogger.d(filtered.toString())

                    textToImageState.emit(textToImageState.value.copy(stylePreset = filtered))

                    imageToImageState.emit(imageToImageState.value.copy(stylePreset = filtered))

                    AppLogger.d(textToImageState.value.toString())

                } else {
                    // Retry after a pause until presets arrive
                    delay(1000)
                    loadStylePresets()
                }
            } catch (e: Exception) {
                delay(1000)
                loadStylePresets()
            }
        }
    }

    /**
     * Parses the error body as JSON into ErrorDTO and wraps its message. A null response, an
     * unreadable body or a failed parse all throw inside the try and fall through to the generic
     * SdApiError.
     */
    fun emitError(response: Response<*>?) {
        try {
            val errorDTO = Gson().fromJson(response!!.errorBody()?.string(), ErrorDTO::class.java)
            errorEvent.value = LaikaApiError(errorDTO.errorMessage)
        } catch (e: Exception) {
            errorEvent.value = SdApiError()
        }
    }

    suspend fun runImageToImage() {

        val current = imageToImageState.value

        // Returns before isLoading is set, so a skipped run leaves no trace in the UI state.
        if (current.originalImage == null || current.stylePreset == null) return

        isLoading.value = true

        val multipart = BitmapUtils.toUploadPart(current.originalImage)

        val isPremiumActive = billing.hasPremiumStatus()

        try {

            val response = repository.postImageToImage(
                prompt = current.prompt,
                negativePrompt = current.negativePrompt,
                stylePreset = current.stylePreset.id,
                imageStrength = current.imageStrength,
                premiumActive = isPremiumActive,
                image = multipart
            )

            val body = response.body()

            if (!response.isSuccessful || body === null) {
                emitError(response)
            } else {

                // When there is no artifact, the string is empty, no image is decoded, and
                // shareImage receives null.
                val base64 = body.artifacts.firstOrNull()?.base64 ?: ""

                var image: Bitmap? = null
                try {
                    // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException,
                    // which is caught here, so the image stays null and the share still proceeds.
                    val imageBytes = Base64.decode(base64, 0)
                    image = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }

                // Maps the response's aspectRatioId back to the enum by apiId, and falls back to
                // 1:1 when nothing matches.
                val aspectRatio = AspectRatio.entries.firstOrNull { it.apiId == body.aspectRatioId } ?: AspectRatio.RATIO_1_X_1

                shareImage(current.prompt, aspectRatio, image)
            }

        } catch (e: Exception) {
            // Thrown exceptions pass null, so emitError always reports an SdApiError for them.
            emitError(null)
        }

        // This is reached on both the success and the error path, because exceptions from the
        // request are caught above.
        isLoading.value = false
    }

    suspend fun runTextToImage() {

        val current = textToImageState.value

        // Only a style preset is required here. The aspect ratio is taken from the parameters
        // rather than from the response.
        if (current.stylePreset == null) return

        isLoading.value = true

        val isPremiumActive = billing.hasPremiumStatus()

        try {

            val response = repository.postTextToImage(
                prompt = current.prompt,
                negativePrompt = current.negativePrompt,
                stylePreset = current.stylePreset.id,
                ratioId = current.aspectRatio.apiId,
                premiumActive = isPremiumActive
            )

            val body = response.body()

            if (!response.isSuccessful || body === null) {
                emitError(response)
            } else {

                val base64 = body.artifacts.firstOrNull()?.base64 ?: ""

                var image: Bitmap? = null
                try {
                    val imageBytes = Base64.decode(base64, 0)
                    image = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }

                shareImage(current.prompt, current.aspectRatio, image)
            }

        } catch (e: Exception) {
            emitError(null)
        }

        isLoading.value = false
    }

    suspend fun shareImage(prompt: String, aspectRatio: AspectRatio, image: Bitmap?) {

        val context = application.baseContext

        // This is the mode at share time, which may differ from the mode that produced the image
        // if the user switched it during the request.
        val mode = sdMode.value

        val isPremiumActive = billing.hasPremiumStatus()

        val bundle = Bundle().apply {
            putString("stable_diffusion_mode", mode.name.lowercase())
            putBoolean("premium_active", isPremiumActive)
        }

        FirebaseAnalytics.getInstance(context).logEvent("stable_diffusion_share", bundle);

        AppEventLogger.create(context).logEvent("stable_diffusion_share", bundle);

        val uri = BitmapUtils.saveToTempFile(application.baseContext, image)

        // When no URI is returned, nothing is posted and the UI gets no share event.
        if (uri !== null) {
            // The same URI fills both originalImage and styledImage.
            shareLauncher.postValue(
                ShareInitData(
                    description = "Prompt: $prompt",
                    originalImage = uri,
                    styledImage = uri,
                    ratio = aspectRatio
                )
            )
        }
    }
}
