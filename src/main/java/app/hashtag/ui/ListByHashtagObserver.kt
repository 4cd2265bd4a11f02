/*
 * Handles values observed by ListByHashTagFragment, with kind choosing the handling: 0 swaps in a
 * new post list, 1 shows or hides the progress bar, 2 opens a retry dialog, and any other kind
 * navigates to the given post's detail screen. The value must have the type its kind expects, or
 * the unchecked cast throws.
 */
package app.hashtag.ui

import androidx.navigation.fragment.findNavController
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto
import com.weldeto.laika.databinding.FragmentListByHashtagBinding
import com.weldeto.laika.view.social.hashtag.ListByHashTagFragment
import dialog.RetryDialog
import app.remote.offers.hideView
import app.remote.offers.showView

class ListByHashtagObserver(
    private val fragment: ListByHashTagFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val posts = value as List<PostDto>
                val adapter = fragment.adapter
                adapter.posts = posts
                adapter.notifyDataSetChanged()
            }
            1 -> {
                val loading = value as Boolean
                // A null binding turns the toggle into a no-op instead of a failure.
                val binding = fragment.binding as FragmentListByHashtagBinding?
                binding?.let {
                    if (loading) it.loadingPb.showView() else it.loadingPb.hideView()
                }
            }
            2 -> {
                val dialog = RetryDialog(true)
                // Retrying runs the kind-0 action, which reloads posts; the observed value itself
                // is ignored for this kind.
                dialog.onRetry = ListByHashtagFragmentAction(fragment, 0)
                dialog.show(fragment.requireContext())
            }
            else -> {
                val post = value as PostDto
                val direction = ToPostDetailAction(post)
                fragment.findNavController().navigate(direction)
            }
        }
    }
}
