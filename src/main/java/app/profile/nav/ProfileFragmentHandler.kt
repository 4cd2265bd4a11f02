/*
 * Handles one untyped value per call, casting it by kind to a ProfileDto, a Boolean or a PostDto,
 * or ignoring it in the error case; a value of the wrong type throws ClassCastException. Every
 * branch returns Unit. The profile branch fills the fragment's binding and post grid. The loading
 * branch toggles the fragment's LoadingDialog. The error branch offers a RetryDialog whose retry
 * is ProfileClickHandler kind 0, and the post branch navigates to post detail.
 */
package app.profile.nav

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.feed3.GridPostAdapter
import app.nav.PostDetailActionArgs
import app.remote.offers.AppUtils
import app.service.NavigationDispatcher
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto
import com.weldeto.laika.data.main.datasource.remote.dto.ProfileDto
import com.weldeto.laika.databinding.FragmentMyProfileBinding
import com.weldeto.laika.databinding.LayoutProfileCountInfoBinding
import com.weldeto.laika.view.social.profile.my.MyProfileFragment
import dialog.LoadingDialog
import dialog.RetryDialog
import kotlin.jvm.internal.Lambda
import app.navigation.NavigationHelper

// kind 0: show a loaded profile, 1: loading state, 2: load error, other: open a clicked post
class ProfileFragmentHandler: Lambda<Any>, Function1<Any, Any> {
    val fragment: MyProfileFragment
    val kind: Int
    constructor(fragment: MyProfileFragment, kind: Int): super(1) {
        this.fragment = fragment
        this.kind = kind
    }

    override fun invoke(param: Any): Any {
        val unitValue: Unit = Unit
        when (this.kind) {
            0 ->
            {
                val profile = param as ProfileDto
                val b: MyProfileFragment = this.fragment
                val value: FragmentMyProfileBinding? = b.binding
                // With no binding, as before the view exists or after it is destroyed, the profile
                // is dropped and nothing is updated.
                if (value != null) {
                    val binding: FragmentMyProfileBinding = value
                    // Each listener gets the same profile and fragment, and kind 0, 1 or 2 tells
                    // them apart.
                    binding.editProfileBt.setOnClickListener(ImageToImageParams(profile, this.fragment, 0))
                    val pi: LayoutProfileCountInfoBinding = binding.profileCountLayout
                    pi.followersInfoLayout.setOnClickListener(ImageToImageParams(profile, this.fragment, 1))
                    pi.followingInfoLayout.setOnClickListener(ImageToImageParams(profile, this.fragment, 2))
                    pi.postCountTv.setText(profile.postsCount.toString())
                    pi.followersCountTv.setText(profile.subscribersCount.toString())
                    pi.followingCountTv.setText(profile.subscriptionsCount.toString())
                    val ivAvatar: ImageView = binding.avatarIv
                    AppUtils.loadPlaceholderImage(ivAvatar, profile.avatarUrl)
                    binding.usernameTv.setText(profile.userName)
                    binding.aboutTv.setText(profile.about)
                    // Exactly one of the grid and the empty placeholder ends up visible: zero
                    // posts shows the placeholder, and three posts show the grid.
                    if (profile.posts.isEmpty()) {
                        val rv: RecyclerView = binding.postsRv
                        AppUtils.hideView(rv)
                        val nothing: ConstraintLayout = binding.noPostsLayout.root
                        AppUtils.showView(nothing)
                    } else {
                        val nothing: ConstraintLayout = binding.noPostsLayout.root
                        AppUtils.hideView(nothing)
                        val rv: RecyclerView = binding.postsRv
                        AppUtils.showView(rv)
                        // postsAdapter must be set before a non-empty profile arrives, or this
                        // throws; because the whole list is replaced, the full data set is
                        // redrawn.
                        val g: GridPostAdapter = this.fragment.postsAdapter!!
                        g.posts = profile.posts
                        g.notifyDataSetChanged()
                    }
                }
                return unitValue
            }
            1 ->
            {
                // true shows the dialog and false dismisses it; pagingHelper must be non-null, and
                // showing needs the fragment attached for requireContext.
                if (param as Boolean) {
                    val dialog: LoadingDialog = this.fragment.pagingHelper!!
                    dialog.show(this.fragment.requireContext())
                } else {
                    val dialog: LoadingDialog = this.fragment.pagingHelper!!
                    dialog.dismiss()
                }
                return unitValue
            }
            2 ->
            {
                // param is not read here; each failure builds and shows a new dialog.
                val retryListener: RetryDialog = RetryDialog(true)
                retryListener.onRetry = ProfileClickHandler(this.fragment, 0)
                retryListener.show(this.fragment.requireContext())
                return unitValue
            }
            else ->
            {
                val post = param as PostDto
                val direction: androidx.navigation.NavDirections
                // PostDetailActionArgs wraps the clicked post as the navigation target.
                direction = PostDetailActionArgs(post)
                NavigationDispatcher.navigate(NavigationHelper.findController(this.fragment), direction)
                return unitValue
            }
        }
    }
}
