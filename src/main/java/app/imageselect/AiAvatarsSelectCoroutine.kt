package app.imageselect

import androidx.compose.material.ModalBottomSheetState as h3_2
import kotlinx.coroutines.CoroutineScope

/**
 * onSelected runs only after hide() returns. If hide() throws, navigation is skipped.
 */
private fun AiAvatarsSelectCoroutine(
    repository: h3_2,
    onSelected: (MainScreenNavAction) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    repository.hide()

    onSelected(MainScreenNavAction.AI_AVATARS)
}
