/*
 * Gson model of referral statistics, from install counts to the premium end time.
 * countReferralDaysReward is filled from the differently named key days_reward_amount.
 */
package com.weldeto.laika.data.main.datasource.remote.dto

import com.google.gson.annotations.SerializedName as b_2

data class RefererInfoDTO(
    @b_2("total_installs_count")
    val totalInstallsCount: Int,
    @b_2("unused_installs_count")
    val unusedInstallsCount: Int,
    @b_2("premium_end_timestamp")
    val premiumEndTimestamp: Long,
    @b_2("count_to_activate_premium")
    val countToActivatePremium: Int,
    @b_2("days_reward_amount")
    val countReferralDaysReward: Int
)
