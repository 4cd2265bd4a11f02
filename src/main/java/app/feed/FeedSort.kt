package app.feed

/**
 * The feed's order, sent to the backend as [value]. The global feed shows NEWEST and
 * POPULAR_ALL_TIME, the personal one PERSONAL_FOLLOWING and LIKED; FeedFilterTopView puts the
 * first two entries under its first label and the next two under its second.
 */
enum class FeedSort(val value: String) {
    NEWEST("newest"),
    PERSONAL_FOLLOWING("following"),
    POPULAR_ALL_TIME("popular"),
    LIKED("liked"),
}
