package app.feed2

/**
 * One row of the feed. [viewType] picks the row the adapter inflates: 1 a post, 0 a native ad.
 */
abstract class FeedItem(@JvmField val viewType: Int)
