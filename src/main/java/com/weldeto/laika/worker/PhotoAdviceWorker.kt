/*
 * Watches the device's external image store and, when a triggered photo passes a set of filters,
 * posts a notification that opens AppActivity carrying that photo's uri. schedule enqueues one
 * unique one-time request whose only constraint is a change under the images content uri. doWork
 * inspects the first triggered uri and then calls schedule again, so observation carries on from
 * run to run. The only state kept across runs is the last-advice date in SharedPreferencesStorage,
 * which both gates and records each notification, allowing at most one every three days.
 */
package com.weldeto.laika.worker

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.local.preferences.SharedPreferencesStorage
import com.weldeto.laika.view.AppActivity
import androidx.core.content.ContextCompat as h_2
import app.photo.AdviceScheduler
import app.imaging.StoragePermissions
import logging.AppLogHolder
import media.PhotoMetadata
import notifications.setupNotificationChannel
import notifications.showNotificationDefaults
import org.joda.time.DateTime
import java.io.Serializable
import java.util.Random

class PhotoAdviceWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    private val context = appContext
    /**
     * Kept so doWork can read the content uris that triggered this run.
     */
    private val workerParams = workerParams

    companion object {

        const val WORK_PHOTO_ADVICE = "WORK_PHOTO_ADVICE"

        /** What AppStartupTask calls on every launch: [schedule]. */
        @JvmField
        val scheduler = object : AdviceScheduler {
            // Delegates to schedule, so startup and the in-worker reschedule build the same
            // request.
            override fun schedule(context: Context) = Companion.schedule(context)
        }

        fun schedule(context: Context) {
            // Passing true makes changes to descendant uris, such as a single image row, trigger
            // the work, not only changes to the collection uri itself.
            val constraints = Constraints.Builder()
                .addContentUriTrigger(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true)
                .build()

            val advicesWork =
                OneTimeWorkRequestBuilder<PhotoAdviceWorker>()
                    .setConstraints(constraints)
                    .build()

            // REPLACE cancels any request already queued under WORK_PHOTO_ADVICE, so repeated
            // calls leave a single observer instead of stacking.
            WorkManager.getInstance(context)
                .beginUniqueWork(WORK_PHOTO_ADVICE, ExistingWorkPolicy.REPLACE, advicesWork)
                .enqueue()
        }
    }

    override fun doWork(): Result {
        val context = this.context

        // Without the photos permission the home asks for nothing is inspected, but the work is still
        // rescheduled at the end.
        if (h_2.checkSelfPermission(
                context,
                StoragePermissions.permissions.first()
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            // Only the first triggered uri is inspected
            for (uri in workerParams.triggeredContentUris.take(1)) {
                AppLogHolder.logger.log("got photo uri")

                // Uris with any other scheme, or none, skip straight to the reschedule.
                if (uri.scheme.orEmpty().startsWith("content")) {
                    AppLogHolder.logger.log("got content uri")

                    val contentResolver = context.contentResolver

                    // getType can return null; the empty fallback makes the image check below
                    // fail.
                    val mimeType = contentResolver.getType(uri) ?: ""
                    AppLogHolder.logger.log("mimeType = $mimeType")

                    // A substring match, so any image type such as image/jpeg or image/png passes.
                    if (mimeType.contains("image")) {
                        val metadata = PhotoMetadata(contentResolver, uri)
                        AppLogHolder.logger.log("metadata = $metadata")
                        AppLogHolder.logger.log(metadata.description)
                        // Case-sensitive substring test on the photo's description.
                        if (metadata.description.contains("Laika")) {
                            AppLogHolder.logger.log("photo uri contains description Laika")
                            continue
                        }

                        // A zero in any date counts as missing metadata, which also keeps zeros
                        // out of the subtraction below.
                        if (metadata.dateAdded == 0L || metadata.dateTaken == 0L || metadata.dateModified == 0L) {
                            AppLogHolder.logger.log("dateAdded or dateTake or dateModified is empty")
                            continue
                        }

                        if (metadata.isHidden) {
                            AppLogHolder.logger.log("isHide == 1")
                            continue
                        }

                        // Besides the trashed flag, any path containing "thrash" in any letter
                        // case is skipped.
                        if (metadata.isTrashed || metadata.path.contains("thrash", true)) {
                            AppLogHolder.logger.log("photo is thrashed")
                            continue
                        }

                        if (metadata.isScreenshot) {
                            AppLogHolder.logger.log("photo is screenshot media.Column")
                            continue
                        }

                        // Case-insensitive path check, applied even when the screenshot flag is
                        // not set.
                        if (metadata.path.contains("screenshots", true)) {
                            AppLogHolder.logger.log("photo has screenshots path")
                            continue
                        }

                        // Raw values are subtracted as PhotoMetadata returns them: dateTaken 1005
                        // and dateAdded 1000 give 5, which is recent, while 1020 and 1000 give 20,
                        // which is not; any negative difference also counts as recent.
                        val isRecentPhoto = (metadata.dateTaken - metadata.dateAdded).run {
                            AppLogHolder.logger.log("date added was $this seconds ago")
                            this < 10
                        }
                        AppLogHolder.logger.log("isRecentPhoto = $isRecentPhoto")

                        if (isRecentPhoto) {

                            // Check if we have sent advice in last 3 days

                            val storage = SharedPreferencesStorage(context)

                            val lastPhotoAdviceDate = storage.getPhotoTakenAdviceDate()

                            // A stored date at epoch zero is read as no advice having been given
                            // yet.
                            val isFirstTime = lastPhotoAdviceDate.millis == 0L

                            // The first qualifying photo only starts the three-day window; no
                            // notification is shown for it.
                            if (isFirstTime) {
                                AppLogHolder.logger.log("it's first time")

                                storage.setPhotoAdviceGivenDate()
                            } else {

                                // Example: advice last given at noon on day 1 gives a limit of
                                // noon on day 4, so a photo at 11:00 on day 4 produces nothing.
                                val limitDate = lastPhotoAdviceDate
                                    .plusDays(3)


                                AppLogHolder.logger.log("limitDate = $limitDate")

                                val todayDate = DateTime()

                                // isAfter is strict, so a photo exactly at the limit is still held
                                // back.
                                val isAfterLimit = todayDate.isAfter(limitDate)

                                if (isAfterLimit) {

                                    AppLogHolder.logger.log("isAfterLimit = $isAfterLimit")

                                    val notificationManager =
                                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                                    val defaultNotificationSoundUri =
                                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                                    setupNotificationChannel(
                                        manager = notificationManager,
                                        channelId = "PHOTO_ADVICE_NOTIFICATION_CHANNEL",
                                        channelName = context.getString(R.string.work_background_notification_channel_photo_advice_name),
                                        channelDescription = context.getString(R.string.work_background_notification_channel_description),
                                        defaultNotificationSoundUri = defaultNotificationSoundUri
                                    )

                                    // Arguments for the crop screen
                                    val cropBundle = Bundle()
                                    // The uri goes into cropBundle under imageUri as a Parcelable
                                    // when Uri is one, else as a Serializable; if it is neither,
                                    // the worker throws.
                                    if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                                        cropBundle.putParcelable("imageUri", uri)
                                    } else {
                                        if (!Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                                            throw UnsupportedOperationException(
                                                Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                                            )
                                        }
                                        cropBundle.putSerializable("imageUri", uri as Serializable)
                                    }

                                    // Extras that let AppActivity navigate to the crop screen
                                    val pushBundle = Bundle()
                                    // The flag, the nested crop bundle and the destination id are
                                    // read together by AppActivity when the notification is
                                    // tapped.
                                    pushBundle.putBoolean("PUSH_NAVIGATION_KEY", true)
                                    pushBundle.putParcelable("PUSH_BUNDLE_KEY", cropBundle)
                                    pushBundle.putInt("PUSH_DESTINATION_KEY", 2131427633)

                                    val intent = Intent(context, AppActivity::class.java)
                                    intent.putExtras(pushBundle)

                                    // A random request code keeps this PendingIntent from matching
                                    // an earlier one, since extras don't count when intents are
                                    // matched. ONE_SHOT allows a single use, and IMMUTABLE stops
                                    // other apps from changing the intent.
                                    val notificationDismissIntent =
                                        PendingIntent.getActivity(
                                            context,
                                            Random().nextInt(Int.MAX_VALUE),
                                            intent,
                                            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                                        )

                                    val bitmap = BitmapFactory.decodeResource(
                                        context.resources,
                                        R.mipmap.ic_advice_photo
                                    )

                                    val title =
                                        context.getString(R.string.work_advice_photo_taken_title)

                                    val description =
                                        context.getString(R.string.work_advice_photo_taken_description)

                                    // The notification is shown only on this path: permission
                                    // granted, all filters passed, photo recent and the three-day
                                    // limit passed.
                                    showNotificationDefaults(
                                        manager = notificationManager,
                                        context = this.context,
                                        channelId = "PHOTO_ADVICE_NOTIFICATION_CHANNEL",
                                        title = title,
                                        description = description,
                                        bitmap = bitmap,
                                        pendingIntent = notificationDismissIntent,
                                        notificationSound = defaultNotificationSoundUri
                                    )

                                    // Recording now starts a new window, so the next notification
                                    // needs a qualifying photo more than three days after this
                                    // one.
                                    storage.setPhotoAdviceGivenDate()
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Nothing is inspected without permission, but control still reaches the reschedule
            // below.
            AppLogHolder.logger.log("No permission")
        }

        // Reschedule immediately
        schedule(applicationContext)

        // Success is returned on every path, including skipped photos and missing permission, so
        // WorkManager never retries.
        return Result.success()
    }

}
