/*
 * Callback that launches ApplyMisaRoJob on the view model's dispatcher within viewModelScope, so
 * clearing the view model cancels the retry.
 */
package app.paywall

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class PaywallViewModelFunction(private val receiver: PaywallViewModel) : () -> Unit {
    override fun invoke() {
        val viewModel = receiver
        val scope = viewModel.viewModelScope
        val dispatcher = viewModel.dispatcher
        scope.launch(dispatcher) { ApplyMisaRoJob(viewModel).run() }
    }
}
