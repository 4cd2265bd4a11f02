/*
 * Two function objects used as selection callbacks: one switches the audience and reloads
 * everything through resetState, the other selects a category id and reloads only the models. Both
 * ignore input while a load is in progress.
 */
package app.avatar

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AvatarSelectionHandler(
    private val viewModel: AvatarSelectViewModel,
    private val uiState: State<AiAvatarSelectViewState>
) : (Any?) -> Unit {
    override fun invoke(selectedValue: Any?) {
        // Loading is checked in both the view state and the view model flow, because the view
        // state changes only after the view model's collector copies it.
        val isLoading = (uiState.value as AiAvatarSelectViewState).loading || viewModel.isLoading.value
        if (!isLoading) {
            // A value that is not an Audience, null included, makes this cast throw.
            viewModel.selectedCategory.value = selectedValue as Audience
            // The id goes back to -1 before resetState, so the model request uses the reset value.
            viewModel.selectedModelId.value = -1L
            viewModel.resetState()
        }
    }
}

class CategorySelectionHandler(
    private val viewModel: AvatarSelectViewModel,
    private val uiState: State<AiAvatarSelectViewState>
) : (Long) -> Unit {
    override fun invoke(categoryId: Long) {
        val isLoading = (uiState.value as AiAvatarSelectViewState).loading || viewModel.isLoading.value
        if (!isLoading) {
            // Set before launching, so a second tap in the meantime sees loading and is ignored.
            viewModel.isLoading.value = true
            viewModel.selectedModelId.value = categoryId
            // Only the models are reloaded for the newly selected category
            viewModel.viewModelScope.launch(Dispatchers.Default) {
                val loadedModels = viewModel.loadAvatarModels()
                viewModel.isLoading.value = false
                if (!loadedModels) {
                    viewModel.showError.value = true
                }
            }
        }
    }
}
