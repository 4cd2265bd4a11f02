/*
 * A Room entity that holds one row of per-action counters, with getAmountByGroup and
 * setAmountByGroup mapping each AchievementGroup to its field. Most groups map to a single
 * counter. The days-in-a-row group instead reads the best streak, while a write sets the current
 * streak and raises the best one only when it is exceeded.
 */
package com.weldeto.laika.data.main.datasource.local.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.weldeto.laika.data.main.datasource.local.achievement.AchievementGroup

@Entity(tableName = "achievements_actions_amt")
data class Achievements (
    @PrimaryKey(autoGenerate = false)
    var id: Long = 0L,

    var applyFilterAmount: Int = 0,
    var sharePhotoAmount: Int = 0,
    var suggestAppAmount: Int = 0,
    var savePhotoAmount: Int = 0,
    var likePostAmount: Int = 0,
    var makePostAmount: Int = 0,
    var doExperimentAmount: Int = 0,
    var leaveCommentAmount: Int = 0,
    var maxDaysUseAppAmount: Int = 1,
    var currentDaysUseAppAmount: Int = 1
) {
    fun getAmountByGroup(achievementGroup: AchievementGroup): Int {
        // Used as an expression, this when must cover every AchievementGroup value, so a new group
        // fails to compile until it gets a branch here.
        return when (achievementGroup) {
            AchievementGroup.APPLY_FILTER -> {
                applyFilterAmount
            }

            AchievementGroup.SHARE_PHOTO -> {
                sharePhotoAmount
            }

            AchievementGroup.SUGGEST_APP -> {
                suggestAppAmount
            }

            AchievementGroup.SAVE_PHOTO -> {
                savePhotoAmount
            }

            AchievementGroup.LIKE_POST -> {
                likePostAmount
            }

            AchievementGroup.MAKE_POST -> {
                makePostAmount
            }

            AchievementGroup.DO_EXPERIMENT -> {
                doExperimentAmount
            }

            AchievementGroup.LEAVE_COMMENT -> {
                leaveCommentAmount
            }

            // Reports the longest recorded streak, not the current one.
            AchievementGroup.DAYS_USE_IN_A_ROW -> {
                maxDaysUseAppAmount
            }
        }
    }

    fun setAmountByGroup(achievementGroup: AchievementGroup, amount: Int) {
        when (achievementGroup) {
            AchievementGroup.APPLY_FILTER -> {
                applyFilterAmount = amount
            }

            AchievementGroup.SHARE_PHOTO -> {
                sharePhotoAmount = amount
            }

            AchievementGroup.SUGGEST_APP -> {
                suggestAppAmount = amount
            }

            AchievementGroup.SAVE_PHOTO -> {
                savePhotoAmount = amount
            }

            AchievementGroup.LIKE_POST -> {
                likePostAmount = amount
            }

            AchievementGroup.MAKE_POST -> {
                makePostAmount = amount
            }

            AchievementGroup.DO_EXPERIMENT -> {
                doExperimentAmount = amount
            }

            AchievementGroup.LEAVE_COMMENT -> {
                leaveCommentAmount = amount
            }

            AchievementGroup.DAYS_USE_IN_A_ROW -> {
                // An amount of 1 restarts the current streak and leaves the recorded maximum
                // untouched.
                if (amount == 1) {
                    currentDaysUseAppAmount = 1
                } else {
                    currentDaysUseAppAmount = amount
                    // Example: with current 4 and max 5, setting 6 gives current 6 and max 6;
                    // setting 3 afterwards gives current 3 while max stays 6.
                    if (amount > maxDaysUseAppAmount) {
                        maxDaysUseAppAmount = amount
                    }
                }
            }
        }
    }
}
