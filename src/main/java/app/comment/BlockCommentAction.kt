package app.comment

import com.weldeto.laika.data.main.datasource.remote.dto.CommentDto

/**
 * The confirmed "block" (kind 0) or "report" (kind 1) choice of a comment's menu: both block the
 * comment's author, as reporting a user does in the feed.
 */
class BlockCommentAction(
    private val adapter: CommentAdapter,
    private val comment: CommentDto,
    @Suppress("unused") private val holder: CommentViewHolder,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        adapter.onAction.invoke(CommentAction.BLOCK, comment)
    }
}
