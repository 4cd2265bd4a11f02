/*
 * Launches InspirationPromptFetcher on Dispatchers.IO within viewModelScope, so the work is
 * cancelled when the view model is cleared.
 */
package app.sd

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ViewModelLaunchReference(
    private val viewModel: TransferViewModel,
) : Function0<Unit> {
    override operator fun invoke() {
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = InspirationPromptFetcher(viewModel, null),
        )
    }
}
