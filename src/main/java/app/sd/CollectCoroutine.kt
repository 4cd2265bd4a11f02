package app.sd

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState as ImageGenerationRepository

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun collectCoroutine(
    repository: ImageGenerationRepository,
) {
    // The caller stays suspended until the sheet is shown.
    repository.show()
}
