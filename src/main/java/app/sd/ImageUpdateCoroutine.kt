package app.sd

import android.content.Context
import android.net.Uri
import app.service.NavigationDispatcher
import app.ui.components.ImageGenerationRepository
import app.state.SharedState

internal suspend fun imageUpdateCoroutine(
    repository: ImageGenerationRepository,
    context: Context,
    imageUri: Uri,
    callbacks: SdScreenActions,
    stateHolder: SharedState<ImageToImageParams>,
) {
    // The warm-up finishes before the bitmap load starts because both suspend calls run in
    // sequence.
    repository.warmUp()
    val originalImage = NavigationDispatcher.loadBitmap(
        context = context,
        imageUrl = imageUri,
    )
    // State is read after loading, so only originalImage is replaced and other fields keep their
    // latest values.
    callbacks.onImageToImageChanged(
        stateHolder.value.copy(originalImage = originalImage)
    )
}
