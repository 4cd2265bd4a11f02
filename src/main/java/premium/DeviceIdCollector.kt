/*
 * Combines refererInfo, the repository's device-id flow and isLoading, which is turned into a flow
 * from LiveData, into one CombinedFlow. Each combined value goes to an ErrorReporterCollector.
 */
package premium

import flow.CombinedFlow
import androidx.lifecycle.asFlow
import profile.ErrorReporterCollector

class DeviceIdCollector(
    private val viewModel: ErrorReporter
) {
    suspend operator fun invoke() {

        CombinedFlow(
            4,
            arrayOf(
                viewModel.refererInfo,
                viewModel.repository.getDeviceUniqueIdFlow(),
                viewModel.isLoading.asFlow()
            ),
            LayoutNodeFactory(4)
        ).collect(
            ErrorReporterCollector(viewModel, 9)
        )
    }
}
