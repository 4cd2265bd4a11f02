package app.feed

import androidx.paging.cachedIn
import androidx.paging.map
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
    // One counter per collection, so positions keep rising across every paging data this flow
    // emits; cachedIn keeps the cache alive for this scope.
    viewModel
        .mainRepository2
        .getPostsFlow(filter)
        .cancellable()
        .map { pagingData -> pagingData.map { post -> postItemMapper(post, index) } }
        .map(viewModel::map)
        .cachedIn(this)
        .collect(viewModel::setPostFlow)
}
