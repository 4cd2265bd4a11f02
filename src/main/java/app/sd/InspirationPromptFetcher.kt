package app.sd

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * "Inspire me": a prompt from the backend's inspiration endpoint, put into the prompt of the mode in use. A failed
 * request leaves the prompt as it is.
 */
class InspirationPromptFetcher(
    private val viewModel: TransferViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val text = try {
            viewModel.mainRepository.getInspirationPrompt().body()?.text
        } catch (e: Exception) {
            null
        } ?: return
        when (viewModel.sdMode.value) {
            StableDiffusionMode.TEXT_TO_IMAGE ->
                viewModel.textToImageState.value = viewModel.textToImageState.value.copy(prompt = text)
            StableDiffusionMode.IMAGE_TO_IMAGE ->
                viewModel.imageToImageState.value = viewModel.imageToImageState.value.copy(prompt = text)
        }
    }
}
