package app.imageselect

import app.ui.components.h3_2
import kotlinx.coroutines.CoroutineScope

/**
 * onSelected runs only after c() returns. If c() throws, navigation is skipped.
 */
private fun AiAvatarsSelectCoroutine(
    repository: h3_2,
    onSelected: (MainScreenNavAction) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    repository.c()

    onSelected(MainScreenNavAction.AI_AVATARS)
}
