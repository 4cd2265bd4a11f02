package app.imageselect

import androidx.compose.material.ModalBottomSheetState as h3_2
import kotlinx.coroutines.CoroutineScope

/**
 * reload runs only after show() returns. If show() throws, no reload happens.
 */
private fun TutorialCompletionCoroutine(
    repository: h3_2,
    viewModel: MainViewModel,
): suspend CoroutineScope.() -> Unit = {
    repository.show()
    viewModel.reload()
}
