/*
 * Only when the flag is set, it asks the view model to refresh images, waits 300 ms, then clears
 * the flag.
 */
package app.ui.list

import androidx.compose.runtime.MutableState
import app.imageselect.MainScreenActions
import kotlinx.coroutines.delay

suspend fun delayedResetCoroutine(viewModel: MainScreenActions, isVisible: MutableState<Boolean>) {
    if (isVisible.value) {
        viewModel.refreshImagesData()
        delay(300)
        isVisible.value = false
    }
}
