/*
 * Tracks per-group action counts held on an Achievements record and turns them into achievement
 * events. Callers pass in an already loaded record; the update methods mutate it in place and
 * leave saving it to the caller. When a group's new count equals an achievement's threshold, a
 * broadcast goes to AchievementNotificationPublisher. Every third achieved achievement also logs
 * an analytics event and broadcasts a filters-unlocked notice. The same achieved tally decides how
 * many bonus filters are reported as unlocked.
 */
package com.weldeto.laika.data.main.datasource.local.achievement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.weldeto.laika.data.main.datasource.local.room.entity.Achievements
import com.weldeto.laika.receiver.AchievementNotificationPublisher
import app.analytics.AnalyticsHolder
import app.imaging.DateUtilsKt.isToday
import mh.AchievementNotificationType
import org.joda.time.DateTime

class AchievementManager(
    private val context: Context
) {

    /**
     * Check if there is achievements that conditions is met. Send publisher to show notification
     * @param count - Count of actions of given [AchievementGroup]
     */
    private fun checkIfAchievementsMeets(count: Int, achievements: List<Achievement>, achievementsObject: Achievements) {
        achievements.forEach {
            // Only an exact match fires, so while counts rise by one each threshold is announced
            // once; a count that skips past a threshold never announces it.
            if (count == it.countToAchieve) {
                publishAchievementNotification(it)
                // Counted from the already updated record, so the achievement just reached is
                // included. Reaching the third gives 3, and 3 % 3 == 0 triggers the analytics
                // event and the filters notice; the zero check keeps an empty tally out.
                val countOfAchievedAchievements = getCountOfAchievedAchievements(achievementsObject)
                if (countOfAchievedAchievements != 0 && countOfAchievedAchievements % 3 == 0) {
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                    // The same event name and bundle are sent both to Firebase and to
                    // AnalyticsHolder.
                    val analyticsHolder = AnalyticsHolder.create(context)
                    val bundle = Bundle()
                    bundle.putInt("unlocked_achievements_count", countOfAchievedAchievements)
                    firebaseAnalytics.logEvent("achievements_unlocked", bundle)
                    analyticsHolder.logEvent("achievements_unlocked", bundle)
                    // together with 3 achievements, show info that new 2 styles were unlocked
                    publishFiltersUnlockedNotifications()
                }
            }
        }
    }

    private fun getCountOfAchievedAchievements(achievements: Achievements): Int {
        // An achievement counts when its group amount is at or above its threshold, as decided in
        // getAchievementsViewData.
        return getAchievementsViewData(achievements).filter { it.achieved }.size
    }

    private fun publishAchievementNotification(achievement: Achievement) {
        // The whole Achievement goes into the intent as an extra, and the type key tells the
        // receiver which notification to show.
        val intent = Intent(context, AchievementNotificationPublisher::class.java)
            .putExtra("ACHIEVEMENT_TYPE_KEY", AchievementNotificationType.ACHIEVEMENT_UNLOCKED)
            .putExtra("ACHIEVEMENT_INFO_KEY", achievement)
        context.sendBroadcast(intent)
    }

    private fun publishFiltersUnlockedNotifications() {
        val intent = Intent(context, AchievementNotificationPublisher::class.java)
            .putExtra("ACHIEVEMENT_TYPE_KEY", AchievementNotificationType.FILTERS_UNLOCKED)
        context.sendBroadcast(intent)
    }

    /**
     * Process user action that is assigned to any achievement.
     * In case when achievement satisfies condition, we publish notification, and if some number of other
     * achievements were unlocked, it publish another notification about number of styles unlocked
     */
    fun updateAndProcessAchievements(achievementGroup: AchievementGroup, achievements: Achievements) {
        val groupAchievements = Achievement.getAchievementsByGroup(achievementGroup)
        // Example: with four saves stored, a fifth save makes count 5. It is stored before the
        // check, so the achieved tally already includes it.
        val count = achievements.getAmountByGroup(achievementGroup) + 1
        achievements.setAmountByGroup(achievementGroup, count)
        checkIfAchievementsMeets(count, groupAchievements, achievements)
    }

    fun updateAchievementsDaysInRow(lastOpenedDate: DateTime, achievements: Achievements) {
        // A second open on the same day changes nothing.
        if (!isToday(lastOpenedDate)) {
            // If adding one day to the last open lands on today, the last open was yesterday; any
            // older date resets the streak to 1.
            val openedYesterday = isToday(lastOpenedDate.plusDays(1))
            val daysGroup = AchievementGroup.DAYS_USE_IN_A_ROW
            val daysAchievements = Achievement.getAchievementsByGroup(daysGroup)
            if (openedYesterday) {
                val count = achievements.currentDaysUseAppAmount + 1
                // The streak is compared with the best before it is stored, so thresholds are
                // checked only when it passes its previous best. For example, current 3, max 3 and
                // an open yesterday give 4, which beats 3, and the check uses the stored current
                // amount. A streak that only climbs back to an old length stays silent.
                val beatsMax = count > achievements.maxDaysUseAppAmount
                achievements.setAmountByGroup(daysGroup, count)
                if (beatsMax) {
                    checkIfAchievementsMeets(achievements.currentDaysUseAppAmount, daysAchievements, achievements)
                }
            } else {
                achievements.setAmountByGroup(daysGroup, 1)
            }
        }
    }

    fun getAchievementsViewData(achievements: Achievements): List<AchievementViewData> {
        return Achievement.values().map {
            // For the day streak the shown total is the current run, while achieved compares
            // getAmountByGroup with the threshold, as it does for every other group.
            val amount = if (it.achievementGroup == AchievementGroup.DAYS_USE_IN_A_ROW) {
                achievements.currentDaysUseAppAmount
            } else achievements.getAmountByGroup(it.achievementGroup)
            AchievementViewData(
                it,
                achievements.getAmountByGroup(it.achievementGroup) >= it.countToAchieve,
                totalAchievementGroupActions = amount,
            )
        }
    }

    /**
     * Integer division truncates first: 7 achieved gives 7 / 3 = 2, times 2 is 4 filters, and 2
     * achieved gives 0.
     */
    fun getCountOfUnlockedFilters(achievements: Achievements): Int {
        // so every 3 achievements we add in output 2 new styles
        return getCountOfAchievedAchievements(achievements) / 3 * 2
    }
}
