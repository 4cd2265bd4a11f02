/*
 * Turns one observer class into several CommentsFragment callbacks chosen by an integer selector,
 * each casting the untyped value to the type it expects. Selectors 0 to 3 and 5 update the
 * fragment's binding or comments adapter. Selector 4 and all unmatched values go to handleAction,
 * which either clears the comment field or shows a retry dialog whose retry reloads the comments.
 */
package comments

import com.weldeto.laika.data.main.datasource.local.room.entity.LocalUser
import com.weldeto.laika.data.main.datasource.remote.dto.CommentDto
import com.weldeto.laika.data.main.datasource.remote.dto.UserDto
import com.weldeto.laika.view.social.comments.CommentsFragment
import dialog.RetryDialog as ActionDialog
import app.remote.offers.loadPlaceholderImage
import app.remote.offers.showView

// The selector picks which fragment observer this instance stands for.
@Suppress("UNCHECKED_CAST")
private fun CommentsStateObserver.selectAction(type: Int): (Any?) -> Unit = when (type) {
    0 -> { { value ->
        val user = value as LocalUser
        // Nothing is drawn when the binding is null; the avatar is loaded before it is made
        // visible.
        owner.binding?.run {
            currentUserAvatarIv.loadPlaceholderImage(user.avatarUrl)
            currentUserAvatarIv.showView()
        }
    } }

    1 -> { { value ->
        val initialComments = value as List<CommentDto>
        // The first list allows pagination, while later lists from selector 2 pass false.
        owner.updateComments(initialComments, shouldPaginate = true)
    } }

    2 -> { { value ->
        val comments = value as List<CommentDto>
        owner.updateComments(comments, shouldPaginate = false)
    } }

    3 -> { { value ->
        val userDto = value as UserDto?
        if (userDto != null) {
            // Each comment by the matching author is updated and notified at its own index, so an
            // author with three comments gives three notifications.
            owner.commentsAdapter?.let { adapter ->
                adapter.comments.forEachIndexed { index, comment ->
                    if (comment.author.id == userDto.id) {
                        comment.author = userDto
                        adapter.notifyItemChanged(index, true)
                    }
                }
            }
        }
    } }

    4 -> { { handleAction() } }
    5 -> { { value ->
        val isLoading = value as Boolean
        owner.binding?.run {
            // While loading, the refresh spinner shows and both the text field and the send icon
            // are disabled.
            commentsRefreshLayout.isRefreshing = isLoading
            commentEt.isEnabled = !isLoading
            sendCommentIv.isEnabled = !isLoading
        }
    } }
    else -> { { handleAction() } }
}

class CommentsStateObserver(
    val owner: CommentsFragment,
    val selector: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?): Unit = selectAction(selector).invoke(value)

    fun handleAction() {
        // Only selector 4 clears the field; any other selector that reaches here shows the retry
        // dialog.
        when (selector) {
            4 -> owner.binding?.commentEt?.text?.clear()
            else -> {
                val dialog = ActionDialog(false)
                dialog.onRetry = CommentsRefreshAction(owner, 0)
                dialog.show(owner.requireContext())
            }
        }
    }
}
