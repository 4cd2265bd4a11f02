/*
 * Builds the editor screen from the transfer UI state: the layer editor once an image exists, a
 * call given retry and back callbacks while isError is set, and a loading overlay on top. Each
 * branch reads uiState.value, so the content recomposes when that state changes.
 */
package app.misaro

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import app.bottom.BottomActions
import app.bottom.BottomState
import com.google.android.gms.common.internal.r_2
import components.LoadingOverlay
import app.layers.LayersControlsActions
import app.layers.LayersControlsState

@Composable
fun EditorContent(
    viewModel: MisaRoViewModel,
    screenActions: MisaRoScreenActions,
    uiState: State<TransferUiState>,
    layersActions: LayersControlsActions,
    layersState: LayersControlsState,
    bottomActions: BottomActions,
    bottomState: BottomState
) {
    Box {
        // The editing layers are only shown once a source image is available
        if (uiState.value.image != null) {
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                EditorLayers(layersActions, layersState, bottomActions, bottomState)
            }
        }
        if (uiState.value.isError) {
            // Passes viewModel::reInit and a lambda calling screenActions.onBack as the two
            // callbacks.
            r_2.q(viewModel::reInit, { screenActions.onBack() })
        }
        // Declared last in the Box, so it draws above the layers and error content.
        LoadingOverlay(Modifier.fillMaxSize(), uiState.value.isLoading)
    }
}
