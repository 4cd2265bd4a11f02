package com.weldeto.laika.data.main.datasource.local.achievement

/**
 * Group of achievements that have common rules and differ in achievement count required to achieve
 */
enum class AchievementGroup(val actionToDo: Int) {
    /**
     * Each entry's actionToDo is a string resource id for the action the group counts.
     */
    APPLY_FILTER(com.weldeto.laika.R.string.apply_filter),
    SHARE_PHOTO(com.weldeto.laika.R.string.share_photo),
    SUGGEST_APP(com.weldeto.laika.R.string.suggest_app),
    SAVE_PHOTO(com.weldeto.laika.R.string.save_photo),
    LIKE_POST(com.weldeto.laika.R.string.like_post),
    MAKE_POST(com.weldeto.laika.R.string.make_post),
    DO_EXPERIMENT(com.weldeto.laika.R.string.do_experiment),
    LEAVE_COMMENT(com.weldeto.laika.R.string.leave_comment),
    DAYS_USE_IN_A_ROW(2132082722);
}
