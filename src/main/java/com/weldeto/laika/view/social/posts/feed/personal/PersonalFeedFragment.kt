/*
 * Plugs the shared feed screen into the personal scope, with PERSONAL_FOLLOWING as the sort it
 * starts from.
 */
package com.weldeto.laika.view.social.posts.feed.personal

import app.feed.AbstractFeedFragment
import app.feed.FeedSort
import feedscope.FeedScope

class PersonalFeedFragment : AbstractFeedFragment() {

    private val sortOrder = FeedSort.PERSONAL_FOLLOWING
    override fun getFeedFilterViewMode(): FeedScope = FeedScope.PERSONAL
    override fun getDefaultFilter(): FeedSort = sortOrder
}
