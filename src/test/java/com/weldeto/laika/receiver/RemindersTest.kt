/*
 * Checks the reminder alarms end to end under Robolectric: a boot broadcast makes the app schedule
 * three repeating RTC_WAKEUP alarms aimed at BootNotificationPublisher, told apart by their
 * NOTIFICATION_TYPE_KEY extra, and firing one posts a notification whose title depends on that
 * type. The shadow AlarmManager and NotificationManager hold the state every test reads. boot()
 * must run before alarmOf can find anything, and the main looper must be idled after each
 * broadcast or fired alarm before notifications are read.
 */
package com.weldeto.laika.receiver

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.weldeto.laika.view.AppActivity
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.weldeto.laika.AppRunner
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/** The reminders: a boot sets the weekly, monthly and "daily" alarms; a fired alarm posts its notification. */
@RunWith(AppRunner::class)
class RemindersTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @After
    fun tearDown() = stopKoin()

    private fun boot() {
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Picks the one scheduled alarm whose PendingIntent carries [type]. single throws when none or
     * several match, and a missing extra reads as 0, which no expected type uses.
     */
    private fun alarmOf(type: Int) =
        alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.getIntExtra("NOTIFICATION_TYPE_KEY", 0) == type }

    @Test
    fun aBootSetsTheThreeRepeatingReminders() {
        boot()

        assertEquals(3, alarms.scheduledAlarms.size)
        val weekly = alarmOf(1)
        assertEquals(AlarmManager.INTERVAL_DAY * 7, weekly.intervalMs)
        assertEquals(AlarmManager.INTERVAL_DAY * 30, alarmOf(2).intervalMs)
        assertEquals(AlarmManager.INTERVAL_DAY * 30, alarmOf(3).intervalMs)
        alarms.scheduledAlarms.forEach {
            assertEquals(AlarmManager.RTC_WAKEUP, it.type)
            // Each first trigger must lie in the future, not at a slot that has already passed.
            assertTrue(it.triggerAtMs > System.currentTimeMillis())
            assertEquals(BootNotificationPublisher::class.java.name, shadowOf(it.operation).savedIntent.component?.className)
        }
        // Joda reads the trigger in the default time zone, and dayOfWeek 1 is Monday in its ISO
        // numbering. So the weekly alarm goes off on Mondays at 13:00, and type 2 on the first of
        // the month at 15:00.
        val weeklyTime = DateTime(weekly.triggerAtMs)
        assertEquals(1, weeklyTime.dayOfWeek)
        assertEquals(13, weeklyTime.hourOfDay)
        assertEquals(1, DateTime(alarmOf(2).triggerAtMs).dayOfMonth)
        assertEquals(15, DateTime(alarmOf(2).triggerAtMs).hourOfDay)
    }

    @Test
    fun theWeeklyAlarmPostsTheWeeklyReminderWithTheWeeksStyleAndOpensTheApp() {
        boot()
        alarms.fireAlarm(alarmOf(1))
        // Fired alarms deliver their broadcast through the main looper, so nothing is posted until
        // it is idled.
        shadowOf(Looper.getMainLooper()).idle()

        val notification = shadowOf(notifications).allNotifications.single()
        assertEquals("SYSTEM_CHANNEL_ID", notification.channelId)
        assertEquals("This week's style is here", shadowOf(notification).contentTitle)
        assertNotNull(notification.getLargeIcon())
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE))
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(AppActivity::class.java.name, tap.component?.className)
    }

    @Test
    fun theMonthlyAndDailyAlarmsPostTheirReminders() {
        boot()
        alarms.fireAlarm(alarmOf(2))
        alarms.fireAlarm(alarmOf(3))
        shadowOf(Looper.getMainLooper()).idle()

        val titles = shadowOf(notifications).allNotifications.map { shadowOf(it).contentTitle.toString() }.toSet()
        assertEquals(setOf("This month's style is here", "Time for a new look"), titles)
    }

    @Test
    fun anUnknownTypePostsNothing() {
        // Calls the receiver directly, bypassing the alarm, with an intent that carries no type
        // extra.
        BootNotificationPublisher().onReceive(context, Intent(context, BootNotificationPublisher::class.java))

        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
        assertNull(notifications.activeNotifications.firstOrNull())
    }
}
