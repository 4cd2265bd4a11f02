/*
 * Function0 that launches ActivatePremiumCoroutine in the view model's scope on the IO dispatcher.
 * This keeps the network call off the calling thread.
 */
package premium

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers as p0_2

class ActivatePremiumRef(private val viewModel: ErrorReporter) : Function0<Unit> {
    override operator fun invoke() {
        viewModel.viewModelScope.launch(p0_2.IO) { ActivatePremiumCoroutine(viewModel)() }
    }
}
