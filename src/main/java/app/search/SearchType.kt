package app.search

/**
 * What the search screen looks for: users by name, or hashtags.
 */
enum class SearchType {
    USERS,
    HASHTAGS,
}
