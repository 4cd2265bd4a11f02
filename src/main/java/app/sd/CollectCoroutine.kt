package app.sd

import app.ui.components.ImageGenerationRepository

internal suspend fun collectCoroutine(
    repository: ImageGenerationRepository,
) {
    // The caller stays suspended until repository.collect() returns.
    repository.collect()
}
