package app.comment

/**
 * What the user chose in a comment's menu; the comments screen carries it out for the comment's
 * author (follow, block) or the comment itself (delete).
 */
enum class CommentAction {
    SUBSCRIBE,
    BLOCK,
    DELETE,
}
