package app.sd

import androidx.lifecycle.viewModelScope
import app.util.CoroutineLauncher
import kotlinx.coroutines.Dispatchers

internal class ViewModelLaunchReference(
    private val viewModel: TransferViewModel,
) : Function0<Unit> {
    override operator fun invoke() {
        // The fetch is launched in viewModelScope on Dispatchers.IO, so clearing the view model
        // cancels it.
        CoroutineLauncher.launch(
            scope = viewModel.viewModelScope,
            dispatcher = Dispatchers.IO,
            block = InspirationPromptFetcher(viewModel, null),
        )
    }
}
