/*
 * Logs a start-of-transfer event, with the current mode and premium flag, to Firebase Analytics
 * and to the app's event logger. It then suspends while the view model runs the generation call
 * that matches the mode.
 */
package app.sd

import app.analytics.AnalyticsHolder as AppEventLogger
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class TransferStartTracker(private val viewModel: TransferViewModel) {

    suspend fun track() {

        val context = viewModel.application.baseContext

        val mode = viewModel.sdMode.value

        val isPremiumActive = viewModel.billing.hasPremiumStatus()

        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val appEventLogger = AppEventLogger.create(context)

        val bundle = Bundle().apply {
            putString("stable_diffusion_mode", mode.name.lowercase())
            putBoolean("premium_active", isPremiumActive)
        }

        firebaseAnalytics.logEvent("stable_diffusion_start_transfer", bundle)
        appEventLogger.logEvent("stable_diffusion_start_transfer", bundle)

        // The mode is read a second time here instead of reusing the earlier value, so a change
        // between the two reads would log one mode and run the other.
        when (viewModel.sdMode.value) {
            StableDiffusionMode.TEXT_TO_IMAGE -> viewModel.runTextToImage()
            StableDiffusionMode.IMAGE_TO_IMAGE -> viewModel.runImageToImage()
        }
    }
}
