package app.feed

import androidx.paging.cachedIn
import androidx.paging.map
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.map

private suspend fun CoroutineScope.collectPosts(
    viewModel: FeedViewModel,
    filter: FeedSort
) {
    // Running position handed to every mapped post
    val index = Ref.IntRef()
    // One counter per collection, restarted at zero for each paging data this flow
    // emits; cachedIn keeps the cache alive for this scope.
    viewModel
        .repository
        .getPostsFlow(filter)
        .cancellable()
        .map { pagingData ->
            index.element = 0
            pagingData.map { post -> postItemMapper(post, index) }
        }
        .map(viewModel::map)
        .cachedIn(this)
        .collect(viewModel::setPostFlow)
}

/**
 * The feed job FeedViewModel.setFeedType launches: collects the feed's posts in [filter] order into
 * the view model for as long as the job lives.
 */
class PostsFeedCollector(
    private val viewModel: FeedViewModel,
    private val filter: FeedSort,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.collectPosts(viewModel, filter)
}
