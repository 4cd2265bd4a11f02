package app.feed2

import com.weldeto.laika.data.main.datasource.remote.dto.PostDto

/**
 * A post row of the feed; [position] counts the posts of the feed from 0.
 */
class PostItem(@JvmField val position: Int, @JvmField val post: PostDto) : FeedItem(1)
