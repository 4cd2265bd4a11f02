/*
 * Gives the user list fragment zero-argument callbacks whose kind is fixed at construction. Kind 0
 * is the retry path that the retry dialog opened by UserListFragmentObserver invokes.
 */
package app.ui.users

import androidx.lifecycle.viewModelScope
import com.weldeto.laika.view.social.users.list.UserListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf

/** Actions of [UserListFragment]: 0 starts the retry job, any other [kind] builds the view model parameters. */
class UserListFragmentAction(
    val fragment: UserListFragment,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        // Any other kind returns Koin parameters holding userId, then listType, from the
        // fragment's navigation args.
        return when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                @Suppress("UNCHECKED_CAST")
                val block = RetryBlock(viewModel, null) as suspend CoroutineScope.() -> Unit
                // The job runs on the IO dispatcher in the view model's scope, so it is cancelled
                // with the view model rather than the fragment. Unit is returned because the
                // declared result type is Any.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = block)
                Unit
            }
            else -> parametersOf(fragment.args.userId, fragment.args.listType)
        }
    }
}
