package app.sd

import app.comment.CommentAction
import app.comment.CommentAdapter
import com.weldeto.laika.data.main.datasource.remote.dto.CommentDto

/**
 * A no-argument action picked by [kind] (R8 merged several into one class). Kind 5, the confirmed
 * "delete" of a comment's menu, asks the comments screen to delete the comment ([owner] is the
 * comment adapter, [payload] the comment).
 */
class MultiLambda(
    private val kind: Int,
    private val owner: Any,
    private val payload: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> (owner as CommentAdapter).onAction.invoke(CommentAction.DELETE, payload as CommentDto)
        }
    }
}
