package app.analytics

import android.content.Context
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger

/**
 * The app's second analytics sink (next to Firebase Analytics): the Facebook App Events logger. Events go to
 * it once the Facebook SDK has started (it starts from the manifest's app id); before that they are dropped.
 */
class AnalyticsHolder private constructor(private val context: Context) {

    fun logEvent(name: String, parameters: Bundle?) {
        if (!FacebookSdk.isInitialized()) return
        AppEventsLogger.newLogger(context).logEvent(name, parameters)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = AnalyticsHolder(context.applicationContext)

        @JvmStatic
        fun create(context: Context) = getInstance(context)
    }
}
