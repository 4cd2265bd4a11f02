package feedscope

/**
 * Which feed a feed screen shows: GLOBAL (everyone's posts, sorted newest or popular) or PERSONAL
 * (the followed authors' posts, or the liked ones). It picks the pair of sorts the filter view
 * offers.
 */
enum class FeedScope {
    GLOBAL,
    PERSONAL,
}
