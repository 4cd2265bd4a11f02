/*
 * Handles a style choice. It logs the choice to Firebase and the analytics holder, emits a style
 * loading state, prepares the styles in the engine, starts the premium ad check and logs the
 * result.
 */
package app.misaro

import android.content.Context

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope

import com.google.firebase.analytics.FirebaseAnalytics

import com.weldeto.laika.data.main.datasource.local.style.Style

import app.analytics.AnalyticsHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StyleSelectionCoroutine(
    val context: Context,
    val styles: List<Style>,
    val viewModel: MisaRoViewModel
) {
    suspend operator fun invoke() {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val analyticsManager = AnalyticsHolder.create(context)

        // One style is logged as a standard select-content event with its name as item ID. Any
        // other count, including an empty list, is logged as a style experiment.
        if (styles.size == 1) {
            val styleBundle = bundleOf("content_type" to "filter").apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, styles[0].name)  // Только 1 стиль — это ID
            }
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, styleBundle)
            analyticsManager.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, styleBundle)
        } else {
            firebaseAnalytics.logEvent("style_experiment", null)
            analyticsManager.logEvent("style_experiment", null)
        }

        // Check premium status
        val isPremium = viewModel.billingRepository.hasPremiumStatus()
        // The second argument is true only when the user has no premium status.
        viewModel.uiState7.emit(LoadingData(ConsentStatus.STYLE, !isPremium))
        delay(200)
        val successCount = viewModel.misaRoEngine.prepare(styles)
        // The check is launched on the main dispatcher in the view model scope, so the result
        // logging below does not wait for it.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            PremiumAdCheck(viewModel, context).run()
        }
        viewModel.logMisaRoResult(context, isPremium, styles, successCount)
    }
}
