/*
 * Hides the bottom sheet, loads the bitmap at the given URI, then sends the callbacks a copy of
 * the current image-to-image parameters with that bitmap as originalImage.
 */
package app.sd

import android.content.Context
import android.net.Uri
import app.service.NavigationDispatcher
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState as ImageGenerationRepository
import androidx.compose.runtime.State as SharedState
import sd.ImageToImageParams

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun imageUpdateCoroutine(
    repository: ImageGenerationRepository,
    context: Context,
    imageUri: Uri,
    callbacks: SdScreenActions,
    stateHolder: SharedState<ImageToImageParams>,
) {
    // The sheet is hidden before the bitmap load starts because both suspend calls run in
    // sequence.
    repository.hide()
    val originalImage = NavigationDispatcher.loadBitmap(
        context = context,
        imageUrl = imageUri,
    )
    // stateHolder.value is read only after the load finishes, so edits made during the load are
    // kept and only originalImage is replaced.
    callbacks.onImageToImageChanged(
        stateHolder.value.copy(originalImage = originalImage)
    )
}
