/*
 * Shows one post passed in the navigation arguments. The header, image and text are filled
 * straight from the arguments. After that, the view model's post, delete, loading and error
 * streams are handed to PostDetailActions, each with a different integer. A successful delete is
 * also passed to the app activity's view model. The companion builds a notification PendingIntent
 * that deep-links to this screen with the same "post" argument.
 */
package com.weldeto.laika.view.social.posts.detail

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.findNavController
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import com.weldeto.laika.databinding.FragmentPostDetailBinding
import app.remote.offers.loadImageWithStrategy
import app.remote.offers.loadPlaceholderImage
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.postdetail.PostDetailFragmentArgs
import app.postdetail.PostDetailViewModel
import app.home.DeletedPost
import app.imaging.RelativeTimeFormatter
import com.weldeto.laika.view.AppActivity
import app.postdetail.PostActionClickListener
import app.postdetail.PostDetailActions
import app.postdetail.PostDetailClickListener

class PostDetailFragment : BaseBindingFragment<FragmentPostDetailBinding>(0) {

    val viewModel: PostDetailViewModel by viewModel {
        parametersOf(args.post)
    }
    /**
     * Created in onViewCreated because it needs a Context, so it cannot be used before that.
     */
    lateinit var timeAgo: RelativeTimeFormatter
    val args: PostDetailFragmentArgs by navArgs()


    override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPostDetailBinding =
        FragmentPostDetailBinding::inflate


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        timeAgo = RelativeTimeFormatter(requireContext())
        val postArgs = args

        binding?.postLayout?.apply {
            val post = postArgs.post

            avatarIv.loadPlaceholderImage(post.author.avatarUrl)
            // Only the first letter is title-cased, using the default locale; "rex" becomes "Rex",
            // and an empty name stays empty.
            nameTv.text = post.author.userName.replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString() }
            postDateTv.text = timeAgo.formatRelativeTime(post.createdDateTimestamp)
            postIv.loadImageWithStrategy(post.imageUrl)

            // The callback gets a hashtag found in the post text.
            postTextTv.setTextWithHashTags(post.text) { hashtag ->
                PostDetailActions(4, this@PostDetailFragment).invoke(hashtag)
            }
            // Here, this is the post layout binding, not the fragment.
            likeIv.setOnClickListener(PostDetailClickListener(this, this@PostDetailFragment))

            // The comment and share buttons build the listener with the post and the fragment in
            // opposite orders, which picks a different constructor for each.
            commentBt.setOnClickListener(PostActionClickListener(post, this@PostDetailFragment))

            shareBt.setOnClickListener(PostActionClickListener(this@PostDetailFragment, post))
        }

        viewModel.postLiveData.observe(viewLifecycleOwner) { post ->
            PostDetailActions(0, this).invoke(post)
        }

        // The app's activity tells of the deleted post once the screen has closed.
        viewModel.deleteSuccessEvent.observe(viewLifecycleOwner) {
            (activity as? AppActivity)?.viewModel?.postDeletedEvent?.value = DeletedPost(args.post.id, args.post.text)
            PostDetailActions(1, this).invoke(it)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { PostDetailActions(2, this).invoke(it) }

        viewModel.errorEvent.observe(viewLifecycleOwner) { PostDetailActions(3, this).invoke(it) }
    }

    companion object {
        /**
         * Opens the app on this post's detail screen, for a notification about the post.
         */
        fun buildPendingIntent(context: Context, post: PostDto): PendingIntent =
            NavDeepLinkBuilder(context)
                .setGraph(R.navigation.navigation)
                .setDestination(R.id.postDetailFragment)
                .setArguments(Bundle().apply { putSerializable("post", post) })
                .createPendingIntent()
    }
}
