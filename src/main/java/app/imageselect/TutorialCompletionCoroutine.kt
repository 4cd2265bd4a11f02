package app.imageselect

import app.ui.components.h3_2
import kotlinx.coroutines.CoroutineScope

/**
 * reload runs only after d() returns. If d() throws, no reload happens.
 */
private fun TutorialCompletionCoroutine(
    repository: h3_2,
    viewModel: MainViewModel,
): suspend CoroutineScope.() -> Unit = {
    repository.d()
    viewModel.reload()
}
