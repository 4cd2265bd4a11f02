/*
 * Lists the comments of one post and lets the user write, send and manage comments. The post id
 * from the navigation arguments is passed to Koin to build the view model. The adapter's menu
 * choices go through onCommentAction to view-model calls. Seven view-model streams each go to a
 * fresh CommentsStateObserver built with a different integer. updateComments swaps the list
 * between the RecyclerView and an empty-state layout. setSendEnabled keeps the Send icon's look
 * and its clickability in step.
 */
package com.weldeto.laika.view.social.comments

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import com.weldeto.laika.data.main.datasource.remote.dto.CommentDto
import com.weldeto.laika.databinding.FragmentCommentsBinding
import app.comment.CommentAction
import app.comment.CommentAdapter
import comments.CommentsFragmentArgs
import comments.CommentsRetryListener
import comments.CommentsStateObserver
import comments.CommentsViewModel
import app.remote.offers.loadPlaceholderImage
import app.remote.offers.showView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CommentsFragment : BaseBindingFragment<FragmentCommentsBinding>(0) {

    companion object {
        const val DEFAULT_ID = 0
    }

    var commentsAdapter: CommentAdapter? = null
    /**
     * The arguments are read lazily, so they must be on the fragment before viewModel is first
     * touched, because its factory reads postId.
     */
    val args: CommentsFragmentArgs by navArgs()

    val viewModel: CommentsViewModel by viewModel {
        parametersOf(args.postId)
    }

    override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommentsBinding =
        FragmentCommentsBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // The callback gives untyped values that are cast here; a value of another type throws
            // ClassCastException.
            commentsAdapter = CommentAdapter(requireContext()) { action, comment -> onCommentAction(action as CommentAction, comment as CommentDto) }
            commentsRv.adapter = commentsAdapter
            commentsRefreshLayout.setOnRefreshListener(CommentsRetryListener(this@CommentsFragment))

            // Input is capped at 500 characters, and longer pasted text is cut to fit.
            commentEt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(500))
            commentEt.addTextChangedListener { text ->
                val isNotEmpty = text.isNullOrBlank().not()
                setSendEnabled(isNotEmpty)
            }

            sendCommentIv.setOnClickListener {
                // The text is trimmed before sending; because Send is disabled for blank text, the
                // trimmed string is not empty here.
                val comment = commentEt.text.toString().trim()
                viewModel.sendComment(comment)
            }

            // The text listener fires only on changes, so the initially empty field needs this
            // explicit disabled state.
            setSendEnabled(false)
        }

        viewModel.loginResult.observe(viewLifecycleOwner) { CommentsStateObserver(this, 5).invoke(it) }

        viewModel.comments.observe(viewLifecycleOwner) { CommentsStateObserver(this, 1).invoke(it) }

        viewModel.newComments.observe(viewLifecycleOwner) { CommentsStateObserver(this, 2).invoke(it) }

        // The logged-in user's avatar beside the comment field.
        viewModel.localUser.observe(viewLifecycleOwner) { CommentsStateObserver(this, 0).invoke(it) }

        // The author the user just followed, on each of their comments.
        viewModel.user.observe(viewLifecycleOwner) { CommentsStateObserver(this, 3).invoke(it) }

        // Clearing the text also fires the text listener, which keeps Send disabled.
        viewModel.commentPosted.observe(viewLifecycleOwner) { CommentsStateObserver(this, 4).invoke(it) }

        // A failed request offers to load the comments again.
        viewModel.eventQueue.observe(viewLifecycleOwner) { CommentsStateObserver(this, 6).invoke(it) }
    }

    /**
     * The comment menu's choices: follow or block the comment's author, or delete the comment.
     */
    private fun onCommentAction(action: CommentAction, comment: CommentDto) {
        when (action) {
            CommentAction.SUBSCRIBE -> viewModel.subscribe(comment)
            CommentAction.BLOCK -> viewModel.blockUser(comment)
            CommentAction.DELETE -> viewModel.deleteComment(comment)
        }
    }

    /**
     * The whole list is replaced and notifyDataSetChanged redraws every row. When shouldPaginate
     * is true the list scrolls to the top; otherwise it scrolls to the last item (12 comments
     * gives position 11). For an empty list the adapter is not updated and keeps its old items,
     * and the RecyclerView is made INVISIBLE, so it still takes up layout space.
     */
    fun updateComments(comments: List<CommentDto>, shouldPaginate: Boolean) {
        binding?.apply {
            if (comments.isNotEmpty()) {
                commentsRv.showView()
                noCommentsLayout.root.visibility = View.INVISIBLE
                commentsAdapter?.let { adapter ->
                    adapter.comments = comments
                    adapter.notifyDataSetChanged()
                }
                if (shouldPaginate) commentsRv.scrollToPosition(0) else commentsRv.scrollToPosition(comments.size - 1)
            } else {
                commentsRv.visibility = View.INVISIBLE
                noCommentsLayout.root.showView()
            }
        }
    }

    fun setSendEnabled(isEnabled: Boolean) {
        binding?.apply {
            // A disabled icon is drawn at 30% opacity.
            if (isEnabled) sendCommentIv.alpha = 1F else sendCommentIv.alpha = .3F
            sendCommentIv.isEnabled = isEnabled
        }
    }
}
