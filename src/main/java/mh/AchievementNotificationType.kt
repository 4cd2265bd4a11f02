package mh

/**
 * Kind of notification AchievementManager broadcasts to AchievementNotificationPublisher under
 * ACHIEVEMENT_TYPE_KEY.
 */
enum class AchievementNotificationType {
    /** An achievement was reached; ACHIEVEMENT_INFO_KEY carries the Achievement. */
    ACHIEVEMENT_UNLOCKED,

    /** Every third achievement unlocks two more achievement styles. */
    FILTERS_UNLOCKED,

    /** Information about one achievement; ACHIEVEMENT_INFO_KEY carries the Achievement. */
    ACHIEVEMENT_INFO,

    /** The "get started with achievements" reminder. */
    ACHIEVEMENT_GET_STARTED_INFO,
}
