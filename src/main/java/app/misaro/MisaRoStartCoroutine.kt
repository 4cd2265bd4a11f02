/*
 * Refreshes the styles first, then restores state, in that order.
 */
package app.misaro

class MisaRoStartCoroutine(
    val viewModel: MisaRoViewModel
) {
    suspend operator fun invoke() {
        viewModel.refreshStyles()
        viewModel.restoreState()
    }
}
