/*
 * Switches the view model to the requested display mode, emitting an INITIAL loading state before
 * the switch and NONE after it. It does nothing while no restored bitmap exists.
 */
package app.misaro

import app.misaro.StyledImageMode as StyleRequest

class MisaRoProcessCoroutine(
    val viewModel: MisaRoViewModel,
    val target: StyleRequest
) {
    suspend operator fun invoke() {
        if (viewModel.restoredBitmapFlow.value == null) return
        viewModel.uiState7.emit(LoadingData(consent = ConsentStatus.INITIAL))
        viewModel.applyDisplayMode(target)
        viewModel.uiState7.emit(LoadingData(consent = ConsentStatus.NONE))
    }
}
