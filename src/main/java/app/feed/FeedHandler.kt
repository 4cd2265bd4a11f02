/*
 * Routes feed screen events to the fragment, with the constructor's kind fixing one behaviour per
 * instance, so each instance is built for one event type and receives that event's value through
 * invoke. The events are sort changes, paging data, single-post and author updates, search icon
 * visibility, snackbar messages and post navigation, and each acts on the fragment's binding,
 * adapter or view model. Kinds 4 and 5 reset state, and any unlisted kind treats the value as
 * paging load states.
 */
package app.feed

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.service.NavigationDispatcher.navigate as navigateTo
import app.feed2.FeedItem
import app.feed2.PostItem
import app.nav.HashTagListActionArgs as FeedDirections
import app.remote.offers.hide
import app.remote.offers.show
import com.google.android.material.snackbar.Snackbar
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto
import com.weldeto.laika.data.main.datasource.remote.dto.UserDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedHandler(private val fragment: AbstractFeedFragment, private val kind: Int) : (Any?) -> Unit {

    /**
     * Kind 0 only moves the filter view's selection; kind 8, and any other kind that reaches here,
     * pushes the sort to the view model instead.
     */
    fun handleEvent(sort: FeedSort) {
        when (kind) {
            0 -> fragment.binding?.filterView?.setSelected(sort)
            else -> fragment.getViewModel().setFeedType(sort)
        }
    }

    fun resetState() {
        when (kind) {
            4 -> {
                // Kind 4 runs FeedHandlerCoroutine on the IO dispatcher in the view lifecycle
                // scope, so the work is cancelled when the fragment's view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch(
                    Dispatchers.IO,
                    block = FeedHandlerCoroutine(fragment, null)
                )
            }
            else -> {
                // Any other kind, including 5, only empties the adapter's native ad queue; a null
                // adapter or queue makes this do nothing.
                fragment.adapter?.nativeAdQueue?.clear()
            }
        }
    }

    /**
     * The param type must match the kind, or the cast throws ClassCastException; when the adapter
     * or binding is null, most branches do nothing.
     */
    override fun invoke(param: Any?) {
        val host = fragment
        when (kind) {
            0 -> handleEvent(param as FeedSort)
            1 -> {
                val adapter = host.adapter
                if (adapter != null) {
                    @Suppress("UNCHECKED_CAST")
                    val pagingData = param as PagingData<FeedItem>
                    adapter.submitData(host.lifecycle, pagingData)
                }
            }
            2 -> {
                val newPost = param as PostDto?
                val adapter = host.adapter
                if (adapter != null && newPost != null) {
                    val list = adapter.snapshot()
                    // indexOfFirst gives -1 when the post is not loaded, and getOrNull(-1) then
                    // returns null, so no update happens.
                    val index = list.items.indexOfFirst { item ->
                        item is PostItem && item.post.id == newPost.id
                    }
                    val currentItem = adapter.snapshot().getOrNull(index)
                    if (currentItem is PostItem) {
                        // The cached post is changed in place and its row redrawn with a true
                        // payload; no new paging data is submitted.
                        currentItem.post.apply {
                            likesCount = newPost.likesCount
                            commentsCount = newPost.commentsCount
                            liked = newPost.liked
                            inappropriateContent = newPost.inappropriateContent
                        }
                        adapter.notifyItemChanged(index, true)
                    }
                }
            }
            3 -> {
                val userDto = param as UserDto?
                val adapter = host.adapter
                if (adapter != null && userDto != null) {
                    // Every loaded post by that author gets the new UserDto and its own change
                    // notification, so one user update can redraw many rows.
                    adapter.snapshot().items.forEachIndexed { index, item ->
                        if (item is PostItem && item.post.author.id == userDto.id) {
                            item.post.author = userDto
                            adapter.notifyItemChanged(index, true)
                        }
                    }
                }
            }
            6 -> {
                val showSearch = param as Boolean
                host.binding?.topView?.let { topView ->
                    if (showSearch) topView.searchIv.show()
                    else topView.searchIv.hide()
                }
            }
            7 -> {
                val textResId = param as Int
                host.binding?.rootCl?.let { root ->
                    Snackbar.make(root, root.resources.getText(textResId), 0).show()
                }
            }
            8 -> handleEvent(param as FeedSort)
            9 -> {
                val postId = param as String
                // A null logged-in value counts as logged out, and then the tap does nothing.
                val isLoggedIn = host.getViewModel().loggedIn.value ?: false
                if (isLoggedIn) {
                    navigateTo(host.findNavController(), FeedDirections(postId))
                }
            }
            5 -> resetState()
            4 -> resetState()
            else -> {
                val loadState = param as CombinedLoadStates
                val isLoading = loadState.source.refresh is LoadState.Loading
                val append = loadState.source.append
                // Empty only once the end is reached and the adapter holds no items.
                val emptyResult = append is LoadState.NotLoading &&
                    append.endOfPaginationReached && (host.adapter?.itemCount ?: 0) < 1
                // The loading dialog follows only the source refresh state: it is shown while that
                // state is Loading and dismissed otherwise.
                if (isLoading) host.loadingDialog?.show(host.requireContext()) else host.loadingDialog?.dismiss()
                // For example, append NotLoading with the end reached and 0 items shows the
                // no-posts layout, and so does a null adapter, which counts as 0; with 3 items the
                // layout is hidden.
                host.binding?.let { binding ->
                    if (emptyResult) binding.noPostsLayout.root.show()
                    else binding.noPostsLayout.root.hide()
                }
            }
        }
    }
}
