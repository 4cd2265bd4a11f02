/*
 * Lists every achievement the app can award, each tied to one action group and to the count that
 * unlocks it, and looks them up by group. Each group used here has exactly two entries: a lower
 * tier declared first and a higher tier right after it. No entry overrides colorBgEnd or
 * assetsAnimationPath, so all 18 share the default background end colour and the default
 * animation. The screens read an entry's resource ids; the group and the count decide when it is
 * reached.
 */
package com.weldeto.laika.data.main.datasource.local.achievement

import com.weldeto.laika.R

/**
 * One achievement: reached when the action count of [achievementGroup] equals [countToAchieve]
 * (for DAYS_USE_IN_A_ROW, the days in a row). [title] is a string resource, [miniIcon] a drawable,
 * [colorBgStart]/[colorBgEnd] the colours of the detail screen's gradient, and
 * [assetsAnimationPath] the Lottie asset played when it is achieved.
 */
enum class Achievement(
    val achievementGroup: AchievementGroup,
    val countToAchieve: Int,
    val title: Int,
    val miniIcon: Int,
    val colorBgStart: Int,
    val colorBgEnd: Int = R.color.achievement_bg_end,
    val assetsAnimationPath: String = "animations/achievement_achieved.json",
) {
    /**
     * The apply-filter tier starts at 10, where most groups start at 1. STYLE_MASTER needs ten
     * times as many filter uses as STYLE_EXPLORER.
     */
    STYLE_EXPLORER(AchievementGroup.APPLY_FILTER, 10, R.string.achievement_style_explorer, R.drawable.ic_achievement_apply_filter, R.color.achievement_apply_filter),
    STYLE_MASTER(AchievementGroup.APPLY_FILTER, 100, R.string.achievement_style_master, R.drawable.ic_achievement_apply_filter, R.color.achievement_apply_filter),
    FIRST_SHARE(AchievementGroup.SHARE_PHOTO, 1, R.string.achievement_first_share, R.drawable.ic_achievement_share_photo, R.color.achievement_share_photo),
    SOCIAL_STAR(AchievementGroup.SHARE_PHOTO, 10, R.string.achievement_social_star, R.drawable.ic_achievement_share_photo, R.color.achievement_share_photo),
    GOOD_FRIEND(AchievementGroup.SUGGEST_APP, 1, R.string.achievement_good_friend, R.drawable.ic_achievement_suggest_app, R.color.achievement_suggest_app),
    AMBASSADOR(AchievementGroup.SUGGEST_APP, 5, R.string.achievement_ambassador, R.drawable.ic_achievement_suggest_app, R.color.achievement_suggest_app),
    COLLECTOR(AchievementGroup.SAVE_PHOTO, 1, R.string.achievement_collector, R.drawable.ic_achievement_save_photo, R.color.achievement_save_photo),
    CURATOR(AchievementGroup.SAVE_PHOTO, 10, R.string.achievement_curator, R.drawable.ic_achievement_save_photo, R.color.achievement_save_photo),
    /**
     * The like group has the widest gap between its tiers: 1 like for FIRST_LIKE, then 50 for
     * BIG_HEART.
     */
    FIRST_LIKE(AchievementGroup.LIKE_POST, 1, R.string.achievement_first_like, R.drawable.ic_achievement_like_post, R.color.achievement_like_post),
    BIG_HEART(AchievementGroup.LIKE_POST, 50, R.string.achievement_big_heart, R.drawable.ic_achievement_like_post, R.color.achievement_like_post),
    DEBUT(AchievementGroup.MAKE_POST, 1, R.string.achievement_debut, R.drawable.ic_achievement_make_post, R.color.achievement_make_post),
    CREATOR(AchievementGroup.MAKE_POST, 10, R.string.achievement_creator, R.drawable.ic_achievement_make_post, R.color.achievement_make_post),
    EXPERIMENTER(AchievementGroup.DO_EXPERIMENT, 1, R.string.achievement_experimenter, R.drawable.ic_achievement_do_experiment, R.color.achievement_do_experiment),
    MAD_SCIENTIST(AchievementGroup.DO_EXPERIMENT, 10, R.string.achievement_mad_scientist, R.drawable.ic_achievement_do_experiment, R.color.achievement_do_experiment),
    FIRST_WORD(AchievementGroup.LEAVE_COMMENT, 1, R.string.achievement_first_word, R.drawable.ic_achievement_leave_comment, R.color.achievement_leave_comment),
    CONVERSATIONALIST(AchievementGroup.LEAVE_COMMENT, 10, R.string.achievement_conversationalist, R.drawable.ic_achievement_leave_comment, R.color.achievement_leave_comment),
    /**
     * This group counts consecutive days rather than actions. With 5 days in a row THREE_DAYS (3)
     * is reached but WEEK_STREAK (7) is not.
     */
    THREE_DAYS(AchievementGroup.DAYS_USE_IN_A_ROW, 3, R.string.achievement_three_days, R.drawable.ic_achievement_days_in_row, R.color.achievement_days_in_row),
    WEEK_STREAK(AchievementGroup.DAYS_USE_IN_A_ROW, 7, R.string.achievement_week_streak, R.drawable.ic_achievement_days_in_row, R.color.achievement_days_in_row);

    /**
     * getAchievementsByGroup scans all entries on each call, so order follows the constants above.
     * For example, SUGGEST_APP gives [GOOD_FRIEND (1), AMBASSADOR (5)]. A group with no entries
     * gives an empty list.
     */
    companion object {
        /** The achievements of one group, in declaration order (lowest count first). */
        fun getAchievementsByGroup(achievementGroup: AchievementGroup): List<Achievement> =
            entries.filter { it.achievementGroup == achievementGroup }
    }
}
