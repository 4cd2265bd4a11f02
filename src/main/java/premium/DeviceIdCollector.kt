package premium

import flow.CombinedFlow
import on.h_2
import profile.ErrorReporterCollector

class DeviceIdCollector(
    private val viewModel: ErrorReporter
) {
    suspend operator fun invoke() {

        // Inputs are referer info, the device id flow and the loading state.
        CombinedFlow(
            4,
            arrayOf(
                viewModel.refererInfo,
                viewModel.repository.getDeviceUniqueIdFlow(),
                h_2.l(viewModel.isLoading)
            ),
            LayoutNodeFactory(4)
        ).collect(
            ErrorReporterCollector(viewModel, 9)
        )
    }
}
