/*
 * Posts one of three fixed advice notifications, chosen by an integer type carried in the work
 * input. The companion scheduler builds one one-time request per type from 1 to 3, each with an
 * initial delay of that many days, and enqueues them together under one unique name. Each run of
 * doWork maps its type to strings, a large icon and a PendingIntent, then sets up the advice
 * channel and shows the notification.
 */
package com.weldeto.laika.worker

import achievements.Encoder
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.workDataOf
import app.photo.AdviceScheduler
import java.util.concurrent.TimeUnit
import androidx.work.WorkerParameters
import com.weldeto.laika.R
import com.weldeto.laika.view.social.posts.feed.global.FeedFragment
import com.weldeto.laika.view.transfer.fragments.library.LibraryFragment
import intents.defaultIntent
import notifications.setupNotificationChannel
import notifications.showNotificationDefaults

class BaseAdviceWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    /**
     * Kept so doWork can reach strings, resources and the notification service.
     */
    private val context = appContext

    companion object {

        /**
         * Input-data key under which the scheduler writes the advice type and doWork reads it
         * back.
         */
        const val TYPE_KEY = "TYPE_KEY"

        /** What AppStartupTask calls on the first start: the advice types 1, 2 and 3, one a day from tomorrow. */
        @JvmField
        val scheduler = object : AdviceScheduler {
            override fun schedule(context: Context) {
                // The delay equals the type, so type 2 gets a 2-day delay; all three requests go
                // in one list, so each delay counts from enqueue time and they fire about one, two
                // and three days later.
                val requests = (1..3).map { type ->
                    OneTimeWorkRequestBuilder<BaseAdviceWorker>()
                        .setInputData(workDataOf(TYPE_KEY to type))
                        .setInitialDelay(type.toLong(), TimeUnit.DAYS)
                        .build()
                }
                // KEEP means that while work named WORK_BASE_ADVICE is still pending or running, a
                // repeat call adds nothing and the existing delays are not restarted.
                WorkManager.getInstance(context).enqueueUniqueWork("WORK_BASE_ADVICE", ExistingWorkPolicy.KEEP, requests)
            }
        }
    }

    override fun doWork(): Result {
        // A request without the key yields 0, which falls to the else branch below.
        val type =
            inputData.getInt(TYPE_KEY, 0)
        val context = this.context

        val title: String
        val description: String
        // Default target, replaced for the known advice types
        var pendingIntent: PendingIntent = context.defaultIntent()
        val bitmap: Bitmap?

        when (type) {
            // Each known type sets all four values together: title, description, tap target and
            // large icon.
            1 -> {
                title = context.getString(R.string.work_advice_achievements_title)
                description = context.getString(R.string.work_advice_achievements_description)
                pendingIntent = Encoder.buildIntent(context)
                bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_advice_achievements)
            }
            2 -> {
                title = context.getString(R.string.work_advice_library_title)
                description = context.getString(R.string.work_advice_library_description)
                pendingIntent = LibraryFragment.buildIntent(context)
                bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_advice_library)
            }
            3 -> {
                title = context.getString(R.string.work_advice_feed_title)
                description = context.getString(R.string.work_advice_feed_description)
                pendingIntent = FeedFragment.buildIntent(context)
                bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_advice_feed)
            }
            else -> {
                // Unknown types still post a notification, with empty texts, no icon and the
                // default intent.
                title = ""
                description = ""
                bitmap = null
            }
        }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val defaultNotificationSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // The channel is set up on every run, before the notification that targets it is shown.
        setupNotificationChannel(
            manager = notificationManager,
            channelId = "ADVICE_NOTIFICATION_CHANNEL",
            channelName = context.getString(R.string.work_background_notification_channel_advice_name),
            channelDescription = context.getString(R.string.work_background_notification_channel_description),
            defaultNotificationSoundUri = defaultNotificationSoundUri
        )

        showNotificationDefaults(
            manager = notificationManager,
            context = this.context,
            channelId = "ADVICE_NOTIFICATION_CHANNEL",
            title = title,
            description = description,
            bitmap = bitmap,
            pendingIntent = pendingIntent,
            notificationSound = defaultNotificationSoundUri
        )

        // Success is returned for every type, so WorkManager never retries this request.
        return Result.success()
    }
}
