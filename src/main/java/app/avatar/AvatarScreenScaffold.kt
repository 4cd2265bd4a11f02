/*
 * Composable holder that keeps the screen's dependencies as fields and, when invoked with the
 * surrounding padding, lays out a sheet layout wrapping the main content. The sheet content gets
 * the coroutine scope, sheet state, launcher and selected-photo state. The main content gets the
 * padding, navigator, save callback, UI state and view model.
 */
package app.avatar

import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.share.SdViewModel
import app.ui.util.UiHelpers
import app.ui.components.h3_2
import kotlinx.coroutines.CoroutineScope

class AvatarScreenScaffold(
    private val sheetState: h3_2,
    private val scope: CoroutineScope,
    private val permissionLauncher: (Intent) -> Unit,
    private val selectedPhoto: MutableState<Bitmap?>,
    private val navController: AvatarNavigator,
    private val onTrackSaveEvent: () -> Unit,
    private val uiState: State<AiAvatarSelectViewState>,
    private val viewModel: AvatarSelectViewModel
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        UiHelpers.ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetContent = {
                SdViewModel(
                    coroutineScope = scope,
                    sheetState = sheetState,
                    imagePickerLauncher = permissionLauncher,
                    selectedPhoto = selectedPhoto
                )
            },
            content = {
                ComposeContentLambda(
                    paddingValues,
                    navController,
                    onTrackSaveEvent,
                    uiState,
                    viewModel
                )()
            }
        )
    }
}
