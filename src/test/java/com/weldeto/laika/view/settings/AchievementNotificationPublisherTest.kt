/*
 * Calls the receiver's onReceive directly with an intent carrying the type and achievement extras.
 * It then reads what Robolectric's NotificationManager shadow recorded: the channel, title, text
 * and large icon. It also reads the intent saved in the content PendingIntent, which must open
 * AppActivity on the achievements destination.
 */
package com.weldeto.laika.view.settings

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.local.achievement.Achievement
import com.weldeto.laika.receiver.AchievementNotificationPublisher
import com.weldeto.laika.view.AppActivity
import mh.AchievementNotificationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The achievement notification: what the receiver posts for each kind, on its channel, opening the list. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class AchievementNotificationPublisherTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * The achievement extra defaults to null for the kinds sent here without one, the styles
     * notice and the get-started advice.
     */
    private fun receive(type: AchievementNotificationType, achievement: Achievement? = null) {
        val intent = Intent(context, AchievementNotificationPublisher::class.java)
            .putExtra("ACHIEVEMENT_TYPE_KEY", type)
            .putExtra("ACHIEVEMENT_INFO_KEY", achievement)
        // No broadcast is sent, and the assertions run right after this call, so the receiver's
        // posting has to finish inside onReceive.
        AchievementNotificationPublisher().onReceive(context, intent)
    }

    @Test
    fun anUnlockedAchievementIsPostedOnTheAchievementsChannelAndOpensTheList() {
        receive(AchievementNotificationType.ACHIEVEMENT_UNLOCKED, Achievement.WEEK_STREAK)

        // single() fails when no notification or more than one was posted, so one received intent
        // must give exactly one notification.
        val notification = shadowOf(notifications).allNotifications.single()
        assertEquals("ACHIEVEMENTS_CHANNEL_ID", notification.channelId)
        assertNotNull(notifications.getNotificationChannel("ACHIEVEMENTS_CHANNEL_ID"))
        assertEquals("Achievement unlocked - A week in a row", shadowOf(notification).contentTitle)
        assertEquals("Use the app 7 days", shadowOf(notification).contentText)
        assertNotNull(notification.getLargeIcon())

        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(AppActivity::class.java.name, tap.component?.className)
        // The defaults of false and 0 make a missing extra fail the test rather than pass it.
        assertTrue(tap.getBooleanExtra("PUSH_NAVIGATION_KEY", false))
        assertEquals(R.id.achievementsFragment, tap.getIntExtra("PUSH_DESTINATION_KEY", 0))
    }

    @Test
    fun unlockedStylesAndTheGetStartedAdviceArePostedToo() {
        receive(AchievementNotificationType.FILTERS_UNLOCKED)
        receive(AchievementNotificationType.ACHIEVEMENT_GET_STARTED_INFO)

        // A set, since the order of posted notifications is not relied on; two distinct titles
        // mean both notifications were kept.
        val titles = shadowOf(notifications).allNotifications.map { shadowOf(it).contentTitle.toString() }.toSet()
        assertEquals(setOf("New styles unlocked!", "Collect achievements"), titles)
    }
}
