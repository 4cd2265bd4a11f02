/*
 * Runs a screen action chosen by mode. Mode 0 logs a share event and launches ShareImageCoroutine.
 * Mode 1 logs a continue-stylize event and launches ContinueStylizeCoroutine. Any other value
 * starts a transfer. Both events go to FirebaseAnalytics and to the aliased AnalyticsManager with
 * the same model_name bundle.
 */
package ai.avatar.transfer

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsHolder as AnalyticsManager
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShareAnalyticsAction(
    private val viewModel: AiTransferViewModel,
    private val context: Context,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val initData = viewModel.initData
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val analyticsManager = AnalyticsManager.getInstance(context)
                val bundle = Bundle()
                bundle.putString("model_name", initData.modelName)
                firebaseAnalytics.logEvent("ai_avatar_transfer_share", bundle)
                analyticsManager.logEvent("ai_avatar_transfer_share", bundle)
                // The event is logged before this check, so it is recorded even when the view
                // model is busy or no styled bitmap exists. Only the sharing work is skipped.
                if (!viewModel.busy) {
                    val bitmap = viewModel._uiState.value.styledImageBitmap
                    if (bitmap != null) {
                        // The bitmap is read once here, so later state changes do not alter what
                        // the coroutine shares. The work runs on the IO dispatcher inside
                        // viewModelScope.
                        viewModel.viewModelScope.launch(
                            Dispatchers.IO,
                            block = ShareImageCoroutine(viewModel, context, bitmap),
                        )
                    }
                }
            }
            1 -> {
                val initData = viewModel.initData
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val analyticsManager = AnalyticsManager.getInstance(context)
                val bundle = Bundle()
                bundle.putString("model_name", initData.modelName)
                firebaseAnalytics.logEvent("ai_avatar_transfer_continue_stylize", bundle)
                analyticsManager.logEvent("ai_avatar_transfer_continue_stylize", bundle)
                if (!viewModel.busy) {
                    val bitmap = viewModel._uiState.value.styledImageBitmap
                    if (bitmap != null) {
                        // Like the share branch, this launches in viewModelScope on the IO
                        // dispatcher with the bitmap captured at click time.
                        viewModel.viewModelScope.launch(
                            Dispatchers.IO,
                            block = ContinueStylizeCoroutine(viewModel, context, bitmap),
                        )
                    }
                }
            }
            else -> {
                // Reached by any mode other than 0 or 1, for example 2. No analytics event is
                // logged here.
                viewModel.startTransfer(context)
            }
        }
    }
}
