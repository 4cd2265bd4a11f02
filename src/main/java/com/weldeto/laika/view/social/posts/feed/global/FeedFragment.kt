/*
 * Plugs the shared feed screen into the global scope with newest-first as its default sort, and
 * builds a pending intent that opens the feed destination through the app's navigation id.
 */
package com.weldeto.laika.view.social.posts.feed.global

import app.feed.AbstractFeedFragment
import app.feed.FeedSort
import feedscope.FeedScope
import android.app.PendingIntent
import android.content.Context
import com.weldeto.laika.R
import intents.pushIntent

class FeedFragment : AbstractFeedFragment() {

    companion object {
        /** The feed advice's target (BaseAdviceWorker type 3): the feed. */
        fun buildIntent(context: Context): PendingIntent = context.pushIntent(R.id.feedFragment)
    }

    private val sortOrder = FeedSort.NEWEST
    override fun getFeedFilterViewMode(): FeedScope = FeedScope.GLOBAL
    override fun getDefaultFilter(): FeedSort = sortOrder
}
