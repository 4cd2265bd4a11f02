package app.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.app.NotificationManager
import android.app.PendingIntent
import android.net.Uri
import com.weldeto.laika.R

/**
 * The app's helper class that its callers name `UiHelpers` (the ShareViewModel, ShareBitmapTarget): here it holds
 * [drawWatermark], the watermark of saved and shared images. UiHelpers.kt, out of the build, has the same function
 * as a top-level one; the callers call it through this class. It also gives BootNotificationPublisher the app's
 * notification helpers (package notifications) under the names it calls them by.
 */
object UiHelpers {

    /**
     * A copy of [bitmap] with the app's watermark in its bottom-right corner: 8% of the image's height, 26 px from
     * the right and bottom edges.
     */
    @JvmStatic
    fun drawWatermark(context: Context, bitmap: Bitmap): Bitmap {
        val watermark = BitmapFactory.decodeResource(context.resources, R.drawable.watermark)
        val width = bitmap.width
        val height = bitmap.height
        val watermarkedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
        val canvas = Canvas(watermarkedBitmap)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        val scale = height * 0.08f / watermark.height
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        val rect = RectF(0f, 0f, watermark.width.toFloat(), watermark.height.toFloat())
        matrix.mapRect(rect)
        val offset = 26f
        matrix.postTranslate(width - rect.width() - offset, height - rect.height() - offset)
        canvas.drawBitmap(watermark, matrix, paint)
        return watermarkedBitmap
    }

    /** The high-importance channel [channelId] with sound, lights and vibration (notifications.setupNotificationChannel). */
    @JvmStatic
    fun setupNotificationChannel(
        notificationManager: NotificationManager,
        channelId: String,
        channelName: String,
        channelDescription: String,
        soundUri: Uri,
    ) = notifications.setupNotificationChannel(notificationManager, channelId, channelName, channelDescription, soundUri)

    /** Posts a notification opening [pi], with [largeIcon] and [backgroundBitmap] as its big picture if given. */
    @JvmStatic
    fun showNotificationDefaults(
        notificationManager: NotificationManager,
        context: Context,
        channelId: String,
        title: String,
        contentText: String,
        largeIcon: Bitmap?,
        pi: PendingIntent?,
        defaultSoundUri: Uri,
        backgroundBitmap: Bitmap? = null,
    ) = notifications.showNotificationDefaults(
        notificationManager, context, channelId, title, contentText, largeIcon, pi, defaultSoundUri, backgroundBitmap,
    )
}
