package postactions

/**
 * What the user did on a post row of the feed. The feed adapter's listeners send it with the post;
 * the feed screen carries it out.
 */
enum class PostAction {
    LIKE,
    COMMENT,
    SHARE,
    USER_PROFILE,
    SUBSCRIBE,
    REPORT_CONTENT,
    REPORT_USER,
    BLOCK_USER,
    BLOCK_POST,
}
