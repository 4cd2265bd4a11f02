/*
 * Turns one achievement broadcast into one posted notification. onReceive sets up the achievement
 * channel, reads the notification type and an optional serialized Achievement from the intent,
 * then a when over the type fills a title, a text and a large icon converted with
 * BitmapUtils.toCircle. The result is posted through showNotificationDefaults on the same channel
 * id, with the default notification sound and a PendingIntent from AchievementListFragment. The
 * two fields hold the manager and sound URI that the setup and posting calls share.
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
import android.util.Log
import app.imaging.BitmapUtils
import notifications.setupNotificationChannel
import notifications.showNotificationDefaults
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.local.achievement.Achievement
import com.weldeto.laika.data.main.datasource.local.achievement.AchievementGroup
import com.weldeto.laika.view.settings.achievement.AchievementListFragment
import mh.AchievementNotificationType

/**
 * Builds and posts one achievement notification per broadcast. ACHIEVEMENT_TYPE_KEY is always
 * required, and ACHIEVEMENT_INFO_KEY is required for ACHIEVEMENT_INFO and ACHIEVEMENT_UNLOCKED.
 */
class AchievementNotificationPublisher : BroadcastReceiver() {

    /**
     * Both lateinit fields are assigned at the top of each onReceive; reading them before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var notificationManager: NotificationManager
    lateinit var defaultSoundUri: Uri

    override fun onReceive(context: Context, intent: Intent) {
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val channelName = context.getString(R.string.notification_channel_achievement_name)
        val channelDescription = context.getString(R.string.notification_channel_achievement_desc)
        // This channel id must match the channelId given to showNotificationDefaults below.
        setupNotificationChannel(
            notificationManager,
            "ACHIEVEMENTS_CHANNEL_ID",
            channelName,
            channelDescription,
            defaultSoundUri
        )

        // Without the type extra this non-null cast throws; the Achievement cast is nullable, so a
        // missing info extra only fails at the !! in the first branch.
        val type = intent.getSerializableExtra("ACHIEVEMENT_TYPE_KEY") as AchievementNotificationType
        val achievement = intent.getSerializableExtra("ACHIEVEMENT_INFO_KEY") as Achievement?

        Log.d("AchievementNotificationPublisher", "onReceive type -$type")
        Log.d("AchievementNotificationPublisher", "onReceive info -$achievement")

        val title: String
        val contentText: String
        val largeBitmap: Bitmap
        // title, contentText and largeBitmap are vals assigned once in each branch, so a new
        // AchievementNotificationType constant will not compile until it gets a branch here.
        when(type) {
            AchievementNotificationType.ACHIEVEMENT_INFO, AchievementNotificationType.ACHIEVEMENT_UNLOCKED -> {
                // After achievement!! the local is smart-cast to non-null for the rest of the
                // branch; the title, action and icon all come from resource ids held by the
                // Achievement.
                title = "${context.getString(R.string.notification_achievement_unlocked)} - ${context.getString(achievement!!.title)}"

                // With countToAchieve 7, a DAYS_USE_IN_A_ROW group gives the action text, 7 and
                // the days string, while any other group ends with the exclamation string instead.
                var desc = "${context.getString(achievement.achievementGroup.actionToDo)} ${achievement.countToAchieve}"
                desc = if (achievement.achievementGroup == AchievementGroup.DAYS_USE_IN_A_ROW) {
                    "$desc ${context.getString(R.string.days)}"
                } else {
                    "$desc ${context.getString(R.string.exclamation)}"
                }

                contentText = desc

                val bitmapAchievement = BitmapFactory.decodeResource(context.resources, achievement.miniIcon)
                largeBitmap = BitmapUtils.toCircle(bitmapAchievement, true)
            }
            AchievementNotificationType.ACHIEVEMENT_GET_STARTED_INFO -> {
                title = context.getString(R.string.notification_achievements_get_started_title)
                contentText = context.getString(R.string.notification_achievements_get_started_desc)

                val bitmapGetStarted = BitmapFactory.decodeResource(context.resources, R.drawable.icon_notification_book)
                largeBitmap = BitmapUtils.toCircle(bitmapGetStarted, true)
            }
            // Every third achievement unlocks two more achievement styles.
            AchievementNotificationType.FILTERS_UNLOCKED -> {
                title = context.getString(R.string.notification_filters_unlocked_title)
                contentText = context.getString(R.string.notification_filters_unlocked_desc)

                val bitmapStyles = BitmapFactory.decodeResource(context.resources, R.drawable.icon_notification_styles)
                largeBitmap = BitmapUtils.toCircle(bitmapStyles, true)
            }
        }

        val ai = AchievementListFragment.createPendingIntent(context)

        showNotificationDefaults(
            manager = notificationManager,
            context = context,
            channelId = "ACHIEVEMENTS_CHANNEL_ID",
            title = title,
            description = contentText,
            bitmap = largeBitmap,
            pendingIntent = ai,
            notificationSound = defaultSoundUri
        )
    }
}
