package com.weldeto.laika.view.social.posts.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import com.weldeto.laika.databinding.FragmentPostDetailBinding
import extensions.loadImageWithStrategy
import extensions.loadPlaceholderImage
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.postdetail.PostDetailFragmentArgs
import app.postdetail.PostDetailViewModel
import app.imaging.RelativeTimeFormatter

class PostDetailFragment : BaseBindingFragment<FragmentPostDetailBinding>(0) {

    /**
     * The view model is created for the post passed in the navigation arguments.
     */
    private val viewModel: PostDetailViewModel by viewModel {
        parametersOf(args.post)
    }
    /**
     * This needs a Context, so it is set in onViewCreated. It must be assigned before
     * formatRelativeTime is called below.
     */
    private lateinit var timeAgo: RelativeTimeFormatter
    private val args: PostDetailFragmentArgs by navArgs()


    override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPostDetailBinding =
        FragmentPostDetailBinding::inflate


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        timeAgo = RelativeTimeFormatter(requireContext())
        val postArgs = args

        binding?.postLayout?.apply {
            val post = postArgs.post

            avatarIv.loadPlaceholderImage(post.author.avatarUrl)
            // Only the first character is title-cased, using the default locale; "user" becomes
            // "User". An empty name stays empty.
            nameTv.text = post.author.userName.replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString() }
            postDateTv.text = timeAgo.formatRelativeTime(post.createdDateTimestamp)
            postIv.loadImageWithStrategy(post.imageUrl)

            // Tapping a hashtag in the text opens the list of posts for that hashtag.
            postTextTv.setHashtagText(post.text) { hashtag ->
                findNavController().navigate(
                    PostDetailFragmentDirections.actionToListByHashTagFragment(hashtag)
                )
            }
            // The like count shown is refreshed by the postLiveData and updates observers, not
            // here.
            likeIv.setOnClickListener { _ -> viewModel.toggleLike() }

            // Only the post id is passed; the comments screen loads the rest itself.
            commentBt.setOnClickListener { _ ->
                findNavController().navigate(
                    PostDetailFragmentDirections.actionToCommentsFragment(post.id)
                )
            }

            shareBt.setOnClickListener { _ ->
                viewModel.sharePost(post)
            }
        }

        viewModel.postLiveData.observe(viewLifecycleOwner) { post ->
            binding?.postLayout?.postLikesTv?.text = post.likes.toString()
        }


        // Both streams write the same likes text, so whichever emits last wins.
        viewModel.updates.observe(viewLifecycleOwner) { post ->
            binding?.postLayout?.postLikesTv?.text = post.likes.toString()
        }

        viewModel.errors.observe(viewLifecycleOwner) { uiText ->
            showErrorSnackbar(uiText)
        }

        viewModel.events.observe(viewLifecycleOwner) { message ->
            showSnackbarWithDismiss(message)
        }
    }


}
