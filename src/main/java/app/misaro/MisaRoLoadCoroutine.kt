/*
 * Suspends to load the original bitmap, then runs MisaRo after it.
 */
package app.misaro

class MisaRoLoadCoroutine(
    val viewModel: MisaRoViewModel
) {
    suspend operator fun invoke() {
        viewModel.loadOriginalBitmap()
        viewModel.runMisaRo()
    }
}
