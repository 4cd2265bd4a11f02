package intents

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.service.NavigationDispatcher
import com.weldeto.laika.view.AppActivity

/** A notification's default target: the app at its start. */
fun Context.defaultIntent(): PendingIntent = NavigationDispatcher.createLaunchPendingIntent(this)

/**
 * A notification's target screen: AppActivity with the push extras it reads once the main screen is reached
 * (PUSH_NAVIGATION_KEY, PUSH_DESTINATION_KEY, PUSH_BUNDLE_KEY), as PhotoAdviceWorker builds them.
 */
fun Context.pushIntent(destinationId: Int, args: Bundle = Bundle()): PendingIntent {
    val intent = Intent(this, AppActivity::class.java)
        .putExtra("PUSH_NAVIGATION_KEY", true)
        .putExtra("PUSH_DESTINATION_KEY", destinationId)
        .putExtra("PUSH_BUNDLE_KEY", args)
    return PendingIntent.getActivity(this, destinationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}
