/*
 * Re-registers three repeating RTC_WAKEUP alarms after boot, quick-boot power-on or a clock
 * change. Each prepare method computes a pair of type code and first trigger millis with
 * Joda-Time. scheduleAlarm wraps the type in a broadcast to BootNotificationPublisher and hands it
 * to AlarmManager.setRepeating. Type 1 repeats every 7 days, and types 2 and 3 every 30.
 */
package com.weldeto.laika.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import org.joda.time.DateTime

class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.d("BootReceiver", "On Boot")
        // Any other action is ignored. Alarms are cleared on reboot, so they are set again here,
        // and re-running replaces earlier alarms because the PendingIntents are equal.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED ||
            intent.action == Intent.ACTION_TIME_CHANGED ||
            intent.action == "android.intent.action.QUICKBOOT_POWERON" ||
            intent.action == "com.htc.intent.action.QUICKBOOT_POWERON") {

            Log.i("BootReceiver", "Initializing")

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val week = prepareWeeklyNotification(context)
            scheduleAlarm(context, alarmManager, week.first, week.second, AlarmManager.INTERVAL_DAY * 7)

            val month = prepareMonthlyIntent(context)
            scheduleAlarm(context, alarmManager, month.first, month.second, AlarmManager.INTERVAL_DAY * 30)

            val day = prepareDailyNotification(context)
            scheduleAlarm(context, alarmManager, day.first, day.second, AlarmManager.INTERVAL_DAY * 30)
        }
    }

    // First time will be on 16:00, a month later if that time has already passed
    private fun prepareDailyNotification(context: Context): Pair<Int, Long> {
        val now = DateTime()
        // Moves to the 14th, then to Sunday (ISO day 7) of its Monday-to-Sunday week: if the 14th
        // is a Wednesday, the result is the 18th. withHourOfDay keeps the current minutes, so
        // 10:37 now gives 16:37.
        val monthStartDay = now.withMillis(now.chronology.dayOfMonth().set(now.millis, 14))
        val firstTimeToShow = monthStartDay.withMillis(monthStartDay.chronology.dayOfWeek().set(monthStartDay.millis, 7)).withHourOfDay(16)

        val timeToShow = if (firstTimeToShow.isBeforeNow) {
            // Adding a month keeps the day of month, so a past Sunday the 18th becomes the 18th of
            // next month.
            firstTimeToShow.withMillis(firstTimeToShow.chronology.months().add(firstTimeToShow.millis, 1)).millis
        } else {
            firstTimeToShow.millis
        }

        Log.i("BootReceiver", "prepareFridayIntent, time to show - ${DateTime(timeToShow)}")
        return Pair(3, timeToShow)
    }

    // First time will be on 13:00 - next Monday
    private fun prepareWeeklyNotification(context: Context): Pair<Int, Long> {
        val now = DateTime()
        // Monday of the current ISO week is today or earlier, so from Tuesday on the time is past
        // and a week is added; on a Monday before 13:00 it fires that day.
        val mondayDay = now.withMillis(now.chronology.dayOfWeek().set(now.millis, 1))
        val firstTimeToShow = mondayDay.withHourOfDay(13)

        val timeToShow = if (firstTimeToShow.isBeforeNow) {
            firstTimeToShow.withMillis(firstTimeToShow.chronology.weeks().add(firstTimeToShow.millis, 1)).millis
        } else {
            firstTimeToShow.millis
        }

        Log.i("BootReceiver", "prepareWeeklyNotification, time to show - ${DateTime(timeToShow)}")

        return Pair(1, timeToShow)
    }

    // First time will be on 15:00 - first day of month
    private fun prepareMonthlyIntent(context: Context): Pair<Int, Long> {
        val now = DateTime()
        // Day 1 at 15:xx is past except on the 1st before 15:00, so the first trigger is usually
        // the 1st of next month.
        val firstDay = now.withMillis(now.chronology.dayOfMonth().set(now.millis, 1)).withHourOfDay(15)

        Log.i("BootReceiver", "prepareMonthlyIntent, firstDay - $firstDay")
        Log.i("BootReceiver", "prepareMonthlyIntent, beforeNow - ${firstDay.isBeforeNow}")

        val timeToShow = if (firstDay.isBeforeNow) {
        firstDay.withMillis(firstDay.chronology.months().add(firstDay.millis, 1)).millis
        } else {
            firstDay.millis
        }

        Log.i("BootReceiver", "prepareMonthlyIntent, time to show - ${DateTime(timeToShow)}")

        return Pair(2, timeToShow)
    }

    private fun scheduleAlarm(
        context: Context,
        alarmManager: AlarmManager,
        notificationType: Int,
        firstTime: Long,
        interval: Long
    ) {
        val alarmIntent = Intent(context, BootNotificationPublisher::class.java).let { intent ->
            intent.putExtra("NOTIFICATION_TYPE_KEY", notificationType)
            // Request code type + 1 (2, 3 or 4) keeps the three PendingIntents distinct, since
            // differing extras alone do not make PendingIntents unequal.
            PendingIntent.getBroadcast(context, notificationType + 1, intent, PendingIntent.FLAG_IMMUTABLE)
        }
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            firstTime,
            interval,
            alarmIntent
        )
    }
}
