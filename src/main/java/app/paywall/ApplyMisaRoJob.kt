/*
 * Clears the preview failure flag, reruns the style preview if an executor and bitmap both exist,
 * then refetches offers.
 */
package app.paywall

internal class ApplyMisaRoJob(private val viewModel: PaywallViewModel) {

    suspend fun run() {
        viewModel.previewFailed.value = false
        viewModel.styleExecutor?.let { executor ->
            viewModel.previewBitmap?.let { bitmap ->
                MisaRoSuspendLambda(1, viewModel).createAndRun(executor, bitmap)
            }
        }
        viewModel.loadSubscriptionItems()
    }
}
