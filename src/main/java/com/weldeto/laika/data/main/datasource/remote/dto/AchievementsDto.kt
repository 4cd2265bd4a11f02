/*
 * Holds a user's per-action achievement counts, parsed from JSON by Gson, with each property bound
 * to the key named in its annotation.
 */
package com.weldeto.laika.data.main.datasource.remote.dto

import com.google.gson.annotations.SerializedName as b_2

class AchievementsDto(

    @b_2("apply_filter_amt")
    val applyFilterAmount: Int,

    @b_2("share_photo_amt")
    val sharePhotoAmount: Int,

    @b_2("suggest_app_amt")
    val suggestAppAmount: Int,

    @b_2("save_photo_amt")
    val savePhotoAmount: Int,

    @b_2("like_post_amt")
    val likePostAmount: Int,

    @b_2("make_post_amt")
    val makePostAmount: Int,

    @b_2("do_experiment_amt")
    val doExperimentAmount: Int,

    @b_2("leave_comment_amt")
    val leaveCommentAmount: Int,

    @b_2("max_days_use_app_amt")
    val maxDaysUseAppAmount: Int,

    @b_2("current_days_use_app_amt")
    val currentDaysUseAppAmount: Int,
)
