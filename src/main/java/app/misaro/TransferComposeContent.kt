/*
 * Composable entry point for the transfer screen. Any nonzero kind wraps the kind 0 rendering in
 * MaterialTheme with AppTypography. Kind 0 draws MisaRoScreen from the fragment's state, stateFlow
 * and aspect ratio.
 */
package app.misaro

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.weldeto.laika.view.transfer.MisaRoFragment
import theme.AppTypography

class TransferComposeContent(
    private val fragment: MisaRoFragment,
    private val kind: Int,
) {
    @Composable
    fun renderContent() {
        when (kind) {
            0 -> {
                val value = fragment.state
                val flow = fragment.stateFlow
                val aspectRatio = fragment.args.fileState.aspectRatio
                // The first action feeds handler kind 7, which expects an EditorTool. The second
                // feeds kind 8, which falls to the handler's else branch and expects a
                // TransferNavAction.
                val actions = MisaRoScreenActions(
                    TransferActionHandler(fragment, 7),
                    TransferActionHandler(fragment, 8),
                )
                MisaRoScreen(value, aspectRatio, flow, actions)
            }

            else -> {
                MaterialTheme(typography = AppTypography) {
                    TransferComposeContent(fragment, 0).renderContent()
                }
            }
        }
    }
}
