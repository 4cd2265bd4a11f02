package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.weldeto.laika.R
import java.util.Random

/*
 * The app's notification helpers, as the receivers and workers call them: a high-importance channel with
 * sound, lights and vibration, and a notification posted on it under a fresh id.
 */

/** Creates (or updates the name and description of) the channel [channelId]; needs API 26. */
fun setupNotificationChannel(
    manager: NotificationManager,
    channelId: String,
    channelName: String,
    channelDescription: String,
    defaultNotificationSoundUri: Uri,
) {
    val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH).apply {
        description = channelDescription
        enableLights(true)
        lightColor = Color.BLUE
        enableVibration(true)
        setSound(
            defaultNotificationSoundUri,
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                .build(),
        )
    }
    manager.createNotificationChannel(channel)
}

/**
 * Posts a notification on [channelId] that opens [pendingIntent] and goes away when tapped. [bitmap] is its
 * large icon; [backgroundBitmap], when given, is shown as its big picture, otherwise the description expands.
 * Each call posts a new notification (a random id).
 */
fun showNotificationDefaults(
    manager: NotificationManager,
    context: Context,
    channelId: String,
    title: String,
    description: String,
    bitmap: Bitmap?,
    pendingIntent: PendingIntent?,
    notificationSound: Uri,
    backgroundBitmap: Bitmap? = null,
) {
    val builder = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(R.drawable.ic_notification)
        .setContentTitle(title)
        .setContentText(description)
        .setSound(notificationSound)
        .setVibrate(longArrayOf(100, 200))
        .setAutoCancel(true)
        .setContentIntent(pendingIntent)
        .setLargeIcon(bitmap)
    if (backgroundBitmap != null) {
        builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(backgroundBitmap))
    } else {
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(description))
    }
    manager.notify(Random().nextInt(Int.MAX_VALUE), builder.build())
}
