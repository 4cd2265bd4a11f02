/*
 * Records one image save: a fixed "save_image" event goes to Firebase Analytics and to a second
 * logger, then an event built from the action and value given at construction goes to the tracker.
 */
package app.photo

import android.content.Context
import app.ui.compose.AnalyticsEvent
import app.ui.compose.AnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics
import e9.k_2

class SaveImageEventLogger(
    private val context: Context,
    private val analytics: AnalyticsTracker,
    private val eventAction: String,
    private val eventValue: String
) {
    suspend fun log() {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val logger = k_2.C(context)
        firebaseAnalytics.logEvent("save_image", null)
        logger.a("save_image", null)

        analytics(
            AnalyticsEvent(
                name = eventAction,
                value = eventValue
            )
        )
    }
}
