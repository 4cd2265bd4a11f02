/*
 * Produces a coroutine body that passes each ImagesData from the view model to onLoaded.
 */
package app.imageselect

import com.weldeto.laika.data.main.datasource.local.file.ImagesData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends until the flow completes or the launching scope is cancelled.
 */
private fun ImagesLoadCoroutine(
    viewModel: MainViewModel,
    onLoaded: (ImagesData) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    viewModel.imagesDataFlow.collectLatest { onLoaded(it) }
}
