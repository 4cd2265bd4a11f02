/*
 * Abstract base for a paged feed screen, where each subclass picks the filter scope and the
 * default sort. The default sort reaches the view model through Koin parameters when the view
 * model is first used. onViewCreated connects the two filter tabs to setFeedType and builds the
 * adapter with a load-state footer and a cancellable loading dialog. It then registers observers
 * on the view model's live data, all tied to the view lifecycle. Row actions come back through
 * onPostAction, which calls the view model, navigates, or asks for confirmation first.
 */
package app.feed

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.findNavController
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto
import com.weldeto.laika.databinding.FragmentFeedBinding
import app.feed2.FeedAdapter
import app.feed2.LoadStateAdapter
import app.service.NavigationDispatcher
import app.ui.base.BaseBindingFragment
import dialog.LoadingDialog
import dialog.NoTitleDialog
import feedscope.FeedScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import postactions.PostAction

/**
 * Basic class to show all feeds in the app.
 * Handles paging data and all related states to the loading data.
 */
abstract class AbstractFeedFragment : BaseBindingFragment<FragmentFeedBinding>() {

    /**
     * Decides which pair of sorts the filter tabs offer in onViewCreated.
     */
    abstract fun getFeedFilterViewMode(): FeedScope

    override fun createBinding() = FeedBindingInflater

    var adapter: FeedAdapter? = null

    /**
     * Renaming the getter avoids a JVM signature clash with the public getViewModel below.
     */
    @get:JvmName("feedViewModel")
    private val viewModel: FeedViewModel by viewModel { parametersOf(getDefaultFilter()) }

    var loadingDialog: LoadingDialog? = null

    /**
     * Read once, on first access of viewModel, and passed to its constructor through parametersOf.
     */
    abstract fun getDefaultFilter(): FeedSort

    /**
     * Public accessor for code outside this class, since the property is private.
     */
    fun getViewModel(): FeedViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When binding is null, this whole setup is skipped, but the observers below still
        // register.
        binding?.run {
            filterView.apply {
                // GLOBAL offers newest and all-time popular; PERSONAL offers following and
                // liked.
                when (getFeedFilterViewMode()) {
                    FeedScope.GLOBAL -> {
                        firstType = FeedSort.NEWEST
                        secondType = FeedSort.POPULAR_ALL_TIME
                    }
                    FeedScope.PERSONAL -> {
                        firstType = FeedSort.PERSONAL_FOLLOWING
                        secondType = FeedSort.LIKED
                    }
                }
            }

            // The labels read the types assigned just above, so this block must come after the
            // when.
            filterView.binding.apply {
                firstTypeTv.setText(filterView.firstType.label)
                secondTypeTv.setText(filterView.secondType.label)
                firstTypeTv.setOnClickListener {
                    viewModel.setFeedType(filterView.firstType)
                }
                secondTypeTv.setOnClickListener {
                    viewModel.setFeedType(filterView.secondType)
                }
            }

            // Both top icons use one listener class, told apart only by the second argument.
            topView.backToPickIv.setOnClickListener(ActionClickListener(this@AbstractFeedFragment, 0))
            topView.searchIv.setOnClickListener(ActionClickListener(this@AbstractFeedFragment, 1))
            // A new adapter is built for every created view, replacing any earlier one held in
            // adapter.
            adapter = FeedAdapter(
                requireContext(),
                { action, post -> onPostAction(action as PostAction, post as PostDto) },
                FeedHandler(this@AbstractFeedFragment, 9)
            )
            adapter?.addLoadStateListener(FeedHandler(this@AbstractFeedFragment, 10))
            // The footer's retry repeats only the failed load.
            feedRv.adapter =
                adapter?.withLoadStateFooter(
                    footer = LoadStateAdapter(FeedRetryAction(this@AbstractFeedFragment, 1))
                )
            // Cancelling the loading dialog leaves the screen.
            loadingDialog = LoadingDialog().apply {
                cancelable = true
                onCancel = FeedRetryAction(this@AbstractFeedFragment, 0)
            }
        }

        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // so a recreated view does not collect duplicates.
        viewModel.feedType.observe(viewLifecycleOwner, FeedHandler(this, 0))
        viewModel.feedState.observe(viewLifecycleOwner, FeedHandler(this, 1))
        viewModel.post.observe(viewLifecycleOwner, FeedHandler(this, 2))
        viewModel.user.observe(viewLifecycleOwner, FeedHandler(this, 3))
        viewModel.loggedIn.observe(viewLifecycleOwner, FeedHandler(this, 6))
        viewModel.messageEvent.observe(viewLifecycleOwner, FeedHandler(this, 7))
        // Unpaid users get the shared native ad for the feed's ad rows.
        FeedHandler(this, 4).resetState()
    }

    override fun onDestroyView() {
        // Runs before the superclass teardown, with a different handler code from the one used in
        // onViewCreated.
        FeedHandler(this, 5).resetState()
        super.onDestroyView()
    }

    /**
     * What a post row's buttons and menu do. Following the author, reporting and blocking ask the
     * view model, which asks for a login first; report and block are confirmed in a dialog.
     */
    private fun onPostAction(action: PostAction, post: PostDto) {
        when (action) {
            PostAction.LIKE -> viewModel.likePost(post)
            // Navigation goes through NavigationDispatcher, passing only the post id.
            PostAction.COMMENT -> NavigationDispatcher.navigate(
                findNavController(), FeedFragmentDirections.actionToCommentsFragment(post.id)
            )
            PostAction.SHARE -> {
                viewModel.sharePost()
                // Sharing is recorded in the view model first, and the repository decides whether
                // the shared image carries a watermark.
                NavigationDispatcher.shareImage(requireContext(), post.imageUrl, viewModel.repository.showWatermark)
            }
            PostAction.USER_PROFILE -> NavigationDispatcher.navigate(
                findNavController(), FeedFragmentDirections.actionToUserProfileFragment(post.author)
            )
            PostAction.SUBSCRIBE -> viewModel.subscribe(post)
            // Each reason string is paired with its own PostActionLambda code, and the codes do
            // not follow the string order: content 0, user 2, block user 1, block post 3.
            PostAction.REPORT_CONTENT -> confirm(R.string.post_review_reason_1, PostActionLambda(this, post, 0))
            PostAction.REPORT_USER -> confirm(R.string.post_review_reason_2, PostActionLambda(this, post, 2))
            PostAction.BLOCK_USER -> confirm(R.string.post_review_reason_3, PostActionLambda(this, post, 1))
            PostAction.BLOCK_POST -> confirm(R.string.post_review_reason_0, PostActionLambda(this, post, 3))
        }
    }

    /**
     * message is a string resource id, and onConfirm is attached before show so it is in place
     * when the dialog appears.
     */
    private fun confirm(message: Int, onConfirm: () -> Unit) {
        val dialog = NoTitleDialog(getString(message))
        dialog.onConfirm = onConfirm
        dialog.show(requireContext())
    }
}
