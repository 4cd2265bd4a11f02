package app.imageselect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends while the flow is active. collectLatest cancels an unfinished handler when a newer
 * action arrives.
 */
private fun ImagesLoadCoroutine(
    viewModel: MainViewModel,
    onLoaded: (MainScreenNavAction) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    viewModel.imagesDataFlow.collectLatest { onLoaded(it) }
}
