/*
 * Handles the repeating alarms that BootReceiver schedules and posts one notification on the
 * system channel for type codes 1, 2 and 3. Each type picks its own title, text and resource icon.
 * Types 1 and 2 also ask StyleManager for the currently visible weekly or monthly style and load
 * its asset image as a background. The icon goes through BitmapUtils.toCircle, and UiHelpers shows
 * the notification with NavigationDispatcher's launch PendingIntent as its tap action.
 */
package com.weldeto.laika.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import app.assets.AssetBitmaps
import app.imaging.BitmapUtils
import app.service.NavigationDispatcher
import app.ui.util.UiHelpers
import logging.AppLogHolder
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.local.style.StyleManager

class BootNotificationPublisher : BroadcastReceiver() {

    /**
     * Each lateinit field is reassigned at the top of every onReceive, so no field carries state
     * from one broadcast to the next.
     */
    lateinit var notificationManager: NotificationManager
    lateinit var defaultSoundUri: Uri
    lateinit var styleManager: StyleManager

    override fun onReceive(context: Context, intent: Intent) {
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        styleManager = StyleManager(context)

        val channelName = context.getString(R.string.notification_channel_system_name)
        val channelDescription = context.getString(R.string.notification_channel_system_desc)
        // The channel id must match the channelId passed when posting below.
        UiHelpers.setupNotificationChannel(
            notificationManager,
            "SYSTEM_CHANNEL_ID",
            channelName,
            channelDescription,
            defaultSoundUri,
        )

        // Codes match the first element of BootReceiver's pairs: 1 from the weekly, 2 from the
        // monthly and 3 from prepareDailyNotification. A missing extra yields 0, which no branch
        // handles.
        val type = intent.getIntExtra("NOTIFICATION_TYPE_KEY", 0)
        AppLogHolder.logger.log()

        val pi = NavigationDispatcher.createLaunchPendingIntent(context)

        var title = ""
        var contentText = ""
        // Stays null for any unmatched type, which later skips posting entirely, though the
        // channel has already been set up by then.
        var largeBitmap: Bitmap? = null
        var backgroundBitmap: Bitmap? = null
        when(type) {
            // Friday
            3 -> {
                title = context.getString(R.string.notification_daily_title)
                contentText = context.getString(R.string.notification_daily_desc)
                largeBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.icon_notification_calendar)
            }
            // Weekly
            1 -> {
                title = context.getString(R.string.notification_weekly_title)
                contentText = context.getString(R.string.notification_weekly_desc)
                largeBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.icon_notification_monitor)

                val weeklyStyle = styleManager.getCurrentVisibleWeeklyStyle()
                // No background is loaded when there is no visible style or its imageAssetsPath is
                // null, and the notification is then posted with backgroundBitmap null.
                weeklyStyle?.let { style ->
                    style.imageAssetsPath?.let {
                        backgroundBitmap = AssetBitmaps.loadBitmapFromAssets(context, it)
                    }
                }
            }
            // Monthly
            2 -> {
                title = context.getString(R.string.notification_monthly_title)
                contentText = context.getString(R.string.notification_monthly_desc)
                largeBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.icon_notification_store)

                val monthlyStyle = styleManager.getCurrentVisibleMonthlyStyle()
                monthlyStyle?.let { style ->
                    style.imageAssetsPath?.let {
                        backgroundBitmap = AssetBitmaps.loadBitmapFromAssets(context, it)
                    }
                }
            }
        }

        // circleBitmap is null whenever largeBitmap is, as for type 0, and then the let below
        // posts nothing.
        val circleBitmap = largeBitmap?.let { BitmapUtils.toCircle(it, true) }

        circleBitmap?.let {
            UiHelpers.showNotificationDefaults(
                notificationManager = notificationManager,
                context = context,
                channelId = "SYSTEM_CHANNEL_ID",
                title = title,
                contentText = contentText,
                largeIcon = it,
                pi = pi,
                defaultSoundUri = defaultSoundUri,
                backgroundBitmap = backgroundBitmap
            )
        }
    }
}
