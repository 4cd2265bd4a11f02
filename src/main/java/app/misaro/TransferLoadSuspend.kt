/*
 * Suspending wrapper that only delegates to the view model's run().
 */
package app.misaro

class TransferLoadSuspend(
    private val viewModel: MisaRoViewModel,
) {
    suspend fun run() {
        viewModel.run()
    }
}
