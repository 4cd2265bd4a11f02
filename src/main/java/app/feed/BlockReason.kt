package app.feed

/**
 * Why the author of a post is blocked; it picks the message shown once the block succeeds.
 */
enum class BlockReason {
    REPORT_USER,
    BLOCK_USER,
    BLOCK_POST,
}
