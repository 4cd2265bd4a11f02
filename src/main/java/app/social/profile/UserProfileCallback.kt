/*
 * Handles the profile screen's observed values and clicks through one Function1, where each kind
 * casts the untyped argument to its own type, so a wrong type fails with ClassCastException.
 * Loaded data fills the binding, wires the subscribe and follower or following clicks, and
 * switches between the posts list and the empty state. A subscription change moves the shown
 * followers count by one, and an error shows a retry dialog that reloads through
 * UserProfileRefreshAction.
 */
package app.social.profile

import androidx.navigation.fragment.findNavController
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto
import com.weldeto.laika.data.main.datasource.remote.dto.UserDetailsDto
import com.weldeto.laika.view.social.users.profile.UserProfileFragment
import dialog.RetryDialog
import app.nav.PostDetailActionArgs
import app.remote.offers.hide
import app.remote.offers.loadPlaceholderImage
import app.remote.offers.show as visible
import app.service.NavigationDispatcher
import kotlin.Unit

// Observers and callbacks of [UserProfileFragment]; [kind] selects which one runs.
class UserProfileCallback(
    private val fragment: UserProfileFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p0: Any?) {
        val viewType = fragment
        when (kind) {
            0 -> onUserProfileDataLoaded(viewType, p0 as UserDetailsDto)
            1 -> {
                val isLoading = p0 as Boolean
                if (isLoading) viewType.loadingDialog.show(viewType.requireContext())
                else viewType.loadingDialog.dismiss()
            }
            2 -> updateFollowersCountTvViaNotification(viewType, p0 as Boolean)
            3 -> {
                val retryDialog = RetryDialog(true)
                // Kind 0 of UserProfileRefreshAction refetches the profile on the IO dispatcher
                // when retry is pressed.
                retryDialog.onRetry = UserProfileRefreshAction(viewType, 0)
                retryDialog.show(viewType.requireContext())
            }
            else -> navigateToPostsDetailsScreen(viewType, p0 as PostDto)
        }
    }

    private fun onUserProfileDataLoaded(viewType: UserProfileFragment, data: UserDetailsDto) {
        // With no binding, nothing here runs, not even the click listeners.
        val binding = viewType.binding ?: return

        binding.subscribeBt.visible()
        binding.subscribeBt.setOnClickListener { viewType.dispatchSubscribe(binding) }

        binding.profileCountLayout.followersInfoLayout.setOnClickListener { viewType.dispatchFollowersList(userId = data.id) }
        binding.profileCountLayout.followingInfoLayout.setOnClickListener { viewType.dispatchSubscriptionsList(userId = data.id) }

        viewType.updateSubscribeButton(data.subscribed)

        binding.profileCountLayout.postCountTv.text = data.postsCount.toString()
        binding.profileCountLayout.followersCountTv.text = data.subscribersCount.toString()
        binding.profileCountLayout.followingCountTv.text = data.subscriptionsCount.toString()

        binding.avatarIv.loadPlaceholderImage(data.avatarUrl)

        binding.usernameTv.text = data.userName
        binding.aboutTv.text = data.about

        // An empty list shows the placeholder layout instead of the RecyclerView; otherwise the
        // adapter takes the new list and redraws every row.
        if (data.posts.isEmpty()) {
            binding.postsRv.hide()
            binding.noPostsLayout.root.visible()
        } else {
            binding.noPostsLayout.root.hide()
            binding.postsRv.visible()
            viewType.postsAdapter.run { posts = data.posts; notifyDataSetChanged() }
        }
    }

    private fun navigateToPostsDetailsScreen(viewType: UserProfileFragment, post: PostDto) {
        val navController = viewType.findNavController()
        val directions = PostDetailActionArgs(post)

        NavigationDispatcher.navigate(navController, directions)
    }

    private fun updateFollowersCountTvViaNotification(viewType: UserProfileFragment, isUserSubscribed: Boolean) {
        with(receiver = viewType) {
            try {
                val binding = viewType.binding
                if (binding != null) {
                    val followersCountTv = binding.profileCountLayout.followersCountTv
                    // The count is read back from the TextView itself, so a shown 12 becomes 13 on
                    // subscribe or 11 on unsubscribe; text that is not a number throws
                    // NumberFormatException, which the empty catch swallows, leaving the text as
                    // it was.
                    var followersCount = followersCountTv.text.toString().toInt()
                    if (isUserSubscribed) followersCount++
                    else followersCount--

                    followersCountTv.text = followersCount.toString()
                }
            } catch (_: Exception) {}
        }

        // Sits outside the try, so the button still shows the new state when the count could not
        // be parsed or the binding is null.
        viewType.updateSubscribeButton(isUserSubscribed)
    }
}
