/*
 * Handles post-detail callbacks on one fragment, with the kind fixed per instance choosing the
 * action. Kind 0 draws a loaded post into the header views, and kind 2 shows or hides the loading
 * bar. Kinds 1 and 3 go through runAction. Any other kind opens the hashtag list for a String tag.
 * On the user's own post, the subscribe button instead opens a delete confirmation, and that
 * confirmation's action is a PostDetailStateSource of kind 0.
 */
package app.postdetail

import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto
import com.weldeto.laika.view.social.posts.detail.PostDetailFragment
import dialog.RetryDialog
import app.service.NavigationDispatcher
import dialog.NoTitleDialog
import app.nav.HashTagListActionArgs
import app.navigation.NavigationHelper
import app.remote.offers.AppUtils

class PostDetailActions(@JvmField val kind: Int, @JvmField val fragment: PostDetailFragment) : (Any?) -> Any? {

    /**
     * invoke reaches this for kinds 1 and 3: kind 1 pops the back stack, and any other kind (so 3)
     * shows a RetryDialog built with true.
     */
    fun runAction() {
        when (kind) {
            1 -> NavigationHelper.findNavController(fragment).popBackStack()
            else -> RetryDialog(true).show(fragment.requireContext())
        }
    }

    /** Deletes the user's own post once they confirm. */
    private fun confirmDelete() {
        val dialog = NoTitleDialog(fragment.getString(R.string.delete_post_question))
        // When the user confirms, PostDetailStateSource kind 0 launches DeletePostSuspend on the
        // view model's scope on Dispatchers.IO.
        dialog.onConfirm = PostDetailStateSource(0, fragment)
        dialog.show(fragment.requireContext())
    }

    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val post = p as PostDto
                // If the binding or its post layout is null, nothing is updated and Unit is
                // returned.
                val binding = fragment.binding ?: return Unit
                val layout = binding.postLayout ?: return Unit
                layout.postDateTv.text = fragment.timeAgo.formatRelativeTime(post.createdDateTimestamp)
                // Every render sets the subscribe and like controls clickable, whatever state they
                // were left in.
                layout.subscribeLayout.isClickable = true
                // Ownership is tested before subscription, so an own post gets the pencil icon and
                // delete action even when subscribed is also true.
                when {
                    post.author.myProfile -> {
                        layout.subscribeIv.setImageResource(R.drawable.ic_pencil)
                        layout.subscribeLayout.setOnClickListener { confirmDelete() }
                        // Left padding is 16 dp and right padding is 8 dp, converted to pixels for
                        // the fragment's context; top and bottom are 0.
                        layout.subscribeLayout.setPadding(
                            NavigationDispatcher.dp(16, fragment.requireContext()),
                            0,
                            NavigationDispatcher.dp(8, fragment.requireContext()),
                            0
                        )
                    }
                    post.author.subscribed -> {
                        layout.subscribeIv.setImageResource(R.drawable.ic_subscribed)
                        // Subscribed and unsubscribed posts get the same kind of click listener;
                        // only the icon differs.
                        layout.subscribeLayout.setOnClickListener(PostDetailClickListener(fragment, layout))
                    }
                    else -> {
                        layout.subscribeIv.setImageResource(R.drawable.ic_subscribe)
                        layout.subscribeLayout.setOnClickListener(PostDetailClickListener(fragment, layout))
                    }
                }
                layout.likeIv.isClickable = true
                if (post.liked) {
                    layout.likeIv.setImageResource(R.drawable.ic_like)
                } else {
                    layout.likeIv.setImageResource(R.drawable.ic_not_like)
                }
                layout.likeTv.text = post.likesCount.toString()
                layout.commentTv.text = post.commentsCount.toString()
            }
            1 -> runAction()
            2 -> {
                // Here p must be a Boolean: true shows loadingPb and false hides it, and a missing
                // binding or bar skips both.
                val isLoading = p as Boolean
                val loadingPb = fragment.binding?.loadingPb ?: return Unit
                if (isLoading) {
                    AppUtils.showView(loadingPb)
                } else {
                    AppUtils.hideView(loadingPb)
                }
            }
            3 -> runAction()
            else -> {
                val tag = p as String
                val args = HashTagListActionArgs(tag)
                NavigationHelper.findNavController(fragment).navigate(args)
            }
        }
        return Unit
    }
}
