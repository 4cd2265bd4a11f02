/*
 * Supplies two actions for ListByHashTagFragment, picked by kind: 0 starts loading posts, and any
 * other value builds Koin parameters from the navigation arguments.
 */
package app.hashtag.ui

import androidx.lifecycle.viewModelScope
import com.weldeto.laika.view.social.hashtag.ListByHashTagFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf

class ListByHashtagFragmentAction(
    private val fragment: ListByHashTagFragment,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val viewModel = fragment.viewModelLazy.value
                // loadPosts runs on the IO dispatcher in the view model's scope, and the caller
                // gets Unit back without waiting for it to finish.
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadPosts() }
                Unit
            }
            else -> {
                // Parameters handed to the view model: the hashtag from the navigation arguments.
                val args = fragment.argsDelegate.value
                parametersOf(args.hashtag)
            }
        }
    }
}
