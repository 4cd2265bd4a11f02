package profile

import kotlinx.coroutines.flow.FlowCollector
import premium.ErrorReporter
import premium.Modifier2

/**
 * Stores each combined referral offer state in the view model's [ErrorReporter.viewState] (kind 9).
 */
class ErrorReporterCollector(private val viewModel: ErrorReporter, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        viewModel.viewState.value = value as Modifier2
    }
}
