/*
 * Binds a fragment and a post into a no-argument callback that sends one moderation request for
 * that post to the fragment's view model. Kind 0 reports the post. Kinds 1 and 2 block the author
 * with BLOCK_USER or REPORT_USER, and any other kind uses BLOCK_POST.
 */
package app.feed

import androidx.lifecycle.viewModelScope
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PostActionLambda(
    private val viewModel: AbstractFeedFragment,
    private val post: PostDto,
    private val kind: Int
) : () -> Unit {

    fun perform() {
        val dto = post
        val owner = viewModel
        when (kind) {
            0 -> {
                val feedViewModel = owner.getViewModel()
                feedViewModel.reportPost(dto)
            }
            1 -> owner.getViewModel().blockAuthor(dto, BlockReason.BLOCK_USER)
            2 -> owner.getViewModel().blockAuthor(dto, BlockReason.REPORT_USER)
            else -> owner.getViewModel().blockAuthor(dto, BlockReason.BLOCK_POST)
        }
    }

    override fun invoke() = perform()
}
