package app.feed

import com.weldeto.laika.R

/**
 * The label the feed's filter view shows for each sort.
 */
val FeedSort.label: Int
    get() = when (this) {
        FeedSort.NEWEST -> R.string.feed_sort_newest
        FeedSort.POPULAR_ALL_TIME -> R.string.feed_sort_popular
        FeedSort.PERSONAL_FOLLOWING -> R.string.feed_sort_following
        FeedSort.LIKED -> R.string.feed_sort_liked
    }
