package notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.weldeto.laika.R
import java.util.Random

/*
 * The social push helpers as FcmService calls them: its channel, and one notification per push, grouped (and
 * tagged) by the post it is about.
 */

/** Creates (or updates the name and description of) the high-importance channel [channelId]; needs API 26. */
fun NotificationManager.createNotificationChannel(
    channelId: String,
    channelName: String,
    channelDescription: String,
    soundUri: Uri,
) = setupNotificationChannel(this, channelId, channelName, channelDescription, soundUri)

/**
 * Posts a push notification titled [channelName] with the text [channelDescription], the sender's [avatar] as its
 * large icon and [imageBipmap] (the post's cover), when given, as its big picture. A non-null [tag] (the post id)
 * tags it and puts it in that post's group, beside the group's summary. Each call posts under a fresh id.
 */
fun NotificationManager.showNotification(
    context: Context,
    channelId: String,
    channelName: String,
    channelDescription: String,
    avatar: Bitmap,
    pendingIntent: PendingIntent,
    soundUri: Uri,
    tag: String? = null,
    imageBipmap: Bitmap? = null,
) {
    val builder = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(R.drawable.ic_notification)
        .setContentTitle(channelName)
        .setContentText(channelDescription)
        .setLargeIcon(avatar)
        .setSound(soundUri)
        .setVibrate(longArrayOf(100, 200))
        .setAutoCancel(true)
        .setContentIntent(pendingIntent)
        .setGroup(tag)
    if (imageBipmap != null) {
        builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(imageBipmap))
    } else {
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(channelDescription))
    }
    notify(tag, Random().nextInt(Int.MAX_VALUE), builder.build())
}
