package com.weldeto.laika.data.main.datasource.local.achievement

import java.io.Serializable

/**
 * View data class for achievement
 *
 * @param achieved - marks achievement achieved\unachieved
 * @param totalAchievementGroupActions - count of the same actions done by user, so
 * for example if user saved the photo 5 times, the value is 5
 */
data class AchievementViewData(
    val achievement: Achievement,
    val achieved: Boolean,
    val totalAchievementGroupActions: Int,
) : Serializable
