package comments

import com.weldeto.laika.view.social.comments.CommentsFragment
import org.koin.core.parameter.parametersOf

// Selector 0 reloads the comments; any other builds the view model parameters from the fragment arguments.
private fun selectAction(owner: CommentsFragment, type: Int): () -> Any = when (type) {
    // The trailing Unit keeps this branch's result typed Any, matching the parametersOf branch.
    0 -> { { owner.viewModel.loadComments(); Unit } }
    else -> { { parametersOf(owner.args.postId) } }
}

class CommentsRefreshAction(
    val owner: CommentsFragment,
    val selector: Int
) : () -> Any {
    override fun invoke(): Any = selectAction(owner, selector).invoke()
}
