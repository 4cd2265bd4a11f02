package com.weldeto.laika.view.social.posts.feed.global

import app.feed.AbstractFeedFragment
import app.feed.FeedSort
import feedscope.FeedScope

/**
 * The global feed opens sorted by NEWEST, with its scope fixed to GLOBAL.
 */
class FeedFragment : AbstractFeedFragment() {

    companion object

    private val sortOrder = FeedSort.NEWEST
    override fun getFeedFilterViewMode(): FeedScope = FeedScope.GLOBAL
    override fun getDefaultFilter(): FeedSort = sortOrder
}
