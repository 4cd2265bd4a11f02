/*
 * Gates the start of a transfer on a flag read from the current view state, calling onFallback
 * when the flag is false; index picks which flag is checked.
 */
package ai.avatar.transfer

import android.content.Context
import androidx.compose.runtime.State

class PermissionGuardAction(private val host: AiTransferViewModel, private val context: Context, private val onFallback: Function0<Unit>, private val stateHolder: State<*>, val index: Int) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> {
                // The state is read at call time, so the latest value counts; a value that is not
                // an AiTransferViewState throws ClassCastException.
                val modelDownloadFailed: Boolean = (stateHolder.value as AiTransferViewState).modelDownloadFailed
                if (modelDownloadFailed) {
                    host.startTransfer(context)
                } else {
                    onFallback()
                }
            }
            else -> {
                val hasAccess: Boolean = (stateHolder.value as AiTransferViewState).hasPremiumStatus
                if (hasAccess) {
                    host.startTransfer(context)
                } else {
                    onFallback()
                }
            }
        }
    }
}
