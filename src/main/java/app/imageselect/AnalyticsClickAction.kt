/*
 * Builds click handlers that log a fixed event name with both Firebase Analytics and the app's own
 * analytics holder, then navigate.
 */
package app.imageselect

import app.analytics.AnalyticsHolder as AnalyticsProvider
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Both analytics instances are fetched on each click, not when the lambda is built; if either
 * logEvent throws, navigateAiAvatars is skipped.
 */
internal fun AnalyticsClickAction(callbacks: MainScreenActions, context: Context) = {
    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    val serverAnalytics = AnalyticsProvider.getInstance(context)
    firebaseAnalytics.logEvent("open_ai_avatars", null)
    serverAnalytics.logEvent("open_ai_avatars", null)
    callbacks.navigateAiAvatars()
}

/**
 * Same log-then-navigate order as above, ending in navigate(SOCIAL).
 */
internal fun SocialGalleryClickAction(callbacks: MainScreenActions, context: Context) = {
    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    val serverAnalytics = AnalyticsProvider.getInstance(context)
    firebaseAnalytics.logEvent("open_social_gallery", null)
    serverAnalytics.logEvent("open_social_gallery", null)
    callbacks.navigate(MainScreenNavAction.SOCIAL)
}
