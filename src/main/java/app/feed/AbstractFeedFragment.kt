package app.feed

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.findNavController
import com.weldeto.laika.databinding.FragmentFeedBinding
import app.feed2.FeedAdapter
import app.feed2.FeedLoadStateAdapter
import app.ui.base.BaseBindingFragment
import dialog.LoadingDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Basic class to show all feeds in the app.
 * Handles paging data and all related states to the loading data.
 */
abstract class AbstractFeedFragment : BaseBindingFragment<FragmentFeedBinding>() {

    /**
     * Decides which pair of sorts the filter view offers; the result is read only once, in
     * onViewCreated.
     */
    abstract fun getFeedFilterViewMode(): FeedScope

    override fun createBinding() = FragmentFeedBinding::inflate

    private var pagingAdapter: FeedAdapter? = null

    /**
     * Created lazily on first access, so getDefaultFilter() is called then and must not depend on
     * state set up later in onViewCreated.
     */
    private val viewModel: FeedViewModel by viewModel { parametersOf(getDefaultFilter()) }

    private var footerState: LoadingDialog? = null

    abstract fun getDefaultFilter(): FeedSort

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            filterView.apply {
                // ONE_FEED offers newest and all-time popular; TWO_FEEDS offers following and
                // liked.
                when (getFeedFilterViewMode()) {
                    FeedScope.ONE_FEED -> {
                        firstType = FeedSort.NEWEST
                        secondType = FeedSort.POPULAR_ALL_TIME
                    }
                    FeedScope.TWO_FEEDS -> {
                        firstType = FeedSort.PERSONAL_FOLLOWING
                        secondType = FeedSort.LIKED
                    }
                }
            }

            // Runs after the types are chosen above, because the labels and click targets read
            // firstType and secondType.
            filterView.binding.apply {
                firstTypeTv.setText(filterView.firstType.label)
                secondTypeTv.setText(filterView.secondType.label)
                firstTypeTv.setOnClickListener {
                    filterView.setSelected(filterView.firstType)
                }
                secondTypeTv.setOnClickListener {
                    filterView.setSelected(filterView.secondType)
                }
            }

            // Selected before setListener below, so any listener call from this initial selection
            // does not reach sortFeed; the view model starts from getDefaultFilter() instead.
            filterView.setSelected(filterView.firstType)

            topView.backToPickIv.setOnClickListener {
                parentFragmentManager.popBackStack()
            }
            topView.searchIv.setOnClickListener {
                showWIP()
            }
            filterView.setListener {
                viewModel.sortFeed(it)
            }
            // A new adapter is built for every created view, replacing any earlier one held in
            // pagingAdapter.
            pagingAdapter = FeedAdapter(
                context = requireContext(),
                onPostAction = { action, postEntity ->
                    when (action) {
                        FeedAction.POST_CLICK -> {
                            // A post with a null id navigates with an empty id.
                            findNavController()
                                .navigate(
                                    FeedFragmentDirections.actionNavFeedToNavDetail(
                                        id = postEntity.id.orEmpty(),
                                        isEditorPick = false
                                    )
                                )
                        }
                        FeedAction.USER_PROFILE_CLICK -> {
                            when (postEntity.user?.is_editor) {
                                true -> {
                                    findNavController()
                                        .navigate(
                                            FeedForYouFragmentDirections.actionNavForyouToNavUserProfile(
                                                user = postEntity.user,
                                                filter = null
                                            )
                                        )
                                }
                                else -> {
                                    findNavController()
                                        .navigate(
                                            FeedForYouFragmentDirections.actionNavForyouToNavUserProfile(
                                                user = postEntity.user,
                                                filter = null
                                            )
                                        )
                                }
                            }
                        }
                        FeedAction.TAGS_CLICK -> {
                            // Posts without tags ignore the click.
                            postEntity.tags?.let {
                                findNavController().navigate(
                                    FeedFragmentDirections.actionNavFeedToNavTagfeed(it)
                                )
                            }
                        }
                        FeedAction.USER_FOLLOW -> {
                            // Posts without a user ignore the follow action.
                            postEntity.user?.run {
                                viewModel.followUser(user_id)
                            }
                        }
                        FeedAction.POST_LIKE -> {
                            viewModel.likePost(
                                pos = pagingAdapter?.snapshot()?.indexOfFirst { it?.entity?.id == postEntity.id },
                                id = postEntity.id.orEmpty()
                            )
                        }
                        FeedAction.POST_BOOKMARK -> {
                            // Passes the current bookmark state, so a bookmarked post is removed
                            // and an unbookmarked one is added.
                            viewModel.bookmarkPost(
                                pos = pagingAdapter?.snapshot()?.indexOfFirst { it?.entity?.id == postEntity.id },
                                id = postEntity.id.orEmpty(),
                                isDeleting = postEntity.isBookmarked
                            )
                        }
                        FeedAction.LONG_POST_CLICK -> {
                            // Long press opens post editing only when a user is logged in.
                            if (checkAnyUserLoggedIn()) {
                                navTo(FeedFragmentDirections.actionNavFeedToBottomPostEditing(
                                    post = postEntity
                                ))
                            }
                        }
                    }
                },
                onTextAction = {action ->
                    when(action) {
                        TextAction.TEXT_THEMES_CLICK -> {
                            navTo(NavMainDirections.actionGlobalNavFeedThemes())
                        }
                        TextAction.TEXT_FREE_LIBRARY_CLICK -> {
                            navTo(NavMainDirections.actionGlobalNavFreeLibrary())
                        }
                        TextAction.TEXT_TAG_CLICK -> {
                            navTo(NavMainDirections.actionGlobalNavFeedTags())
                        }
                    }
                }
            )
            // The view model turns each adapter load state into an optional (title, message) pair;
            // only a non-null pair shows an error.
            pagingAdapter?.addLoadStateListener {
                viewModel.addLoadState(it)?.let {
                    onError(
                        title = it.first.toResString(),
                        msg = it.second.toResString()
                    )
                }
            }
            // The footer's retry repeats only the failed load, unlike cancelling footerState
            // below.
            feedRv.adapter =
                pagingAdapter?.withLoadStateFooter(
                    footer = FeedLoadStateAdapter { pagingAdapter?.retry() }
                )
            // Cancelling this append dialog reloads the whole list from the start.
            footerState = LoadingDialog().apply {
                cancelable = true
                onCancel = {
                    pagingAdapter!!.refresh()
                }
            }
        }

        viewModel.feedType.observe(viewLifecycleOwner) {
            binding?.run {
                // Any type other than AS_IS resets the list to the top without animation.
                if (it != getDefaultLastFeedAdapterType()) {
                    feedRv.scrollTo(x = 0, y = 0, smooth = false)
                    explodeHeaderMarginAndTrack()
                }
            }
            // Layout is reapplied for every emitted type, AS_IS included.
            handleFeedType(it)
        }

        viewModel.feedState.observe(viewLifecycleOwner) {
            handleAdapterState(it)
        }

        viewModel.post.observe(viewLifecycleOwner) {

        }

        viewModel.user.observe(viewLifecycleOwner) {}

        viewModel.refreshEvent.observe(viewLifecycleOwner) {

        }

        // The pair is (item position, payload), so only that item is rebound.
        viewModel.updateEvent.observe(viewLifecycleOwner) {
                pagingAdapter?.run {
                    notifyItemChanged(it.first, it.second)
                }
        }

        viewModel.loadState.observe(viewLifecycleOwner) {
            handleLoadState(it)
        }

        viewModel.messageEvent.observe(viewLifecycleOwner) {
            handleEvent(it)
        }
    }

    /**
     * Only APPEND shows the footer dialog, only DOWNLOAD shows the progress bar and only REFRESH
     * shows the placeholder; every other scope hides them.
     */
    private fun handleLoadState(it: FeedLoadState) {
        when(it.which) {
            LoadStateScope.ALL -> {
                binding?.run {
                    progressBar.instantAlpha(0f)
                    progressPlaceholder.isVisible = false
                    // The isVisible checks keep the dialog from being dismissed when hidden or
                    // shown twice.
                    footerState?.run {
                        if (isVisible) dismiss()
                    }
                }
            }
            LoadStateScope.REFRESH -> {
                binding?.run {
                    progressBar.instantAlpha(0f)
                    progressPlaceholder.isVisible = true
                    footerState?.run {
                        if (isVisible) dismiss()
                    }
                }
            }
            LoadStateScope.APPEND -> {
                binding?.run {
                    progressBar.instantAlpha(0f)
                    progressPlaceholder.isVisible = false
                    footerState?.run {
                        if (!isVisible) show(childFragmentManager)
                    }
                }
            }
            LoadStateScope.DOWNLOAD -> {
                binding?.run {
                    progressBar.instantAlphaToOne()
                    progressPlaceholder.isVisible = false
                    footerState?.run {
                        if (isVisible) dismiss()
                    }
                }
            }
        }
    }

    /**
     * AS_IS is an inset card with 16dp sides and a 36dp top; the grid-like types fill the parent
     * with no margins.
     */
    private fun handleFeedType(type: FeedAdapterType) {
        when(type) {
            FeedAdapterType.AS_IS -> {
                binding?.contentContainer?.apply {
                    updateLayoutParams<CoordinatorLayout.LayoutParams> {
                       height = 0
                        leftMargin = 16.dp
                        topMargin = 36.dp
                        rightMargin = 16.dp
                        bottomMargin = 16.dp
                    }
                }
            }
            FeedAdapterType.AS_GRID -> {
                binding?.contentContainer?.apply {
                    updateLayoutParams<CoordinatorLayout.LayoutParams> {
                        height = CoordinatorLayout.LayoutParams.MATCH_PARENT
                        leftMargin = 0
                        topMargin = 0
                        rightMargin = 0
                        bottomMargin = 0
                    }
                }
            }
            FeedAdapterType.AS_YOULIKE -> {
                binding?.contentContainer?.apply {
                    updateLayoutParams<CoordinatorLayout.LayoutParams> {
                        height = CoordinatorLayout.LayoutParams.MATCH_PARENT
                        leftMargin = 0
                        topMargin = 0
                        rightMargin = 0
                        bottomMargin = 0
                    }
                }
            }
            FeedAdapterType.AS_PLAYGROUND -> {
                binding?.contentContainer?.apply {
                    updateLayoutParams<CoordinatorLayout.LayoutParams> {
                        height = CoordinatorLayout.LayoutParams.MATCH_PARENT
                        leftMargin = 0
                        topMargin = 0
                        rightMargin = 0
                        bottomMargin = 0
                    }
                }
            }
            FeedAdapterType.AS_NEXT_ADAPTER -> {
                // Only the height changes here, so margins stay as the previous type left them.
                binding?.contentContainer?.run {
                    updateLayoutParams<CoordinatorLayout.LayoutParams> {
                        height = CoordinatorLayout.LayoutParams.MATCH_PARENT
                    }
                }

            }
        }
    }

    private fun handleAdapterState(feedAdapterState: FeedAdapterState) {
        // Item 0 gets the filter counter payload only when the filter or adapter type differs from
        // the defaults.
        if (getDefaultFilter() != feedAdapterState.filter ||
            feedAdapterState.adapter != getDefaultLastFeedAdapterType()) {
            pagingAdapter?.run {
                notifyItemChanged(
                    0,
                    ItemUpdatePayload(
                        name = TOP_FILTERABLE_TRANSITION_NAME,
                        counter = feedAdapterState.filterCount
                    )
                )
            }
        }

        // Always forwarded, so the feedType observer runs even when no payload was sent.
        handleAdapterTypeState(feedAdapterState.adapter)
    }

    private fun handleAdapterTypeState(type: FeedAdapterType) {
        viewModel.setFeedType(type)
    }

    /**
     * AS_IS is the baseline type; other types count as a change from it.
     */
    private fun getDefaultLastFeedAdapterType() = FeedAdapterType.AS_IS
}
