/*
 * Routes values from the user list fragment's observers to the screen by kind. Kind 0 fills the
 * adapter and toggles the empty-state layout, 1 shows or hides the progress bar, 2 opens a retry
 * dialog, and 3 starts a user action job. Any other kind opens that user's profile. Kinds 0, 1, 3
 * and the rest cast value to the type they expect, so a mismatched kind and value throws
 * ClassCastException.
 */
package app.ui.users

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.service.navigateSafely
import app.ui.views.hide
import app.ui.views.show
import com.weldeto.laika.data.main.datasource.remote.dto.UserDto
import com.weldeto.laika.view.social.users.list.UserListFragment
import dialog.RetryDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Callbacks of [UserListFragment]; [kind] selects which one runs. */
class UserListFragmentObserver(
    val fragment: UserListFragment,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val users = value as List<UserDto>
                // A null binding means the view is gone, so the update is dropped.
                val binding = fragment.binding ?: return
                if (users.isEmpty()) {
                    binding.noUsersLayout.root.show()
                    // The adapter gets the list in both branches; only the empty-state visibility
                    // differs, so an empty list shows the layout over an empty adapter.
                    fragment.adapter.users = users
                    fragment.adapter.notifyDataSetChanged()
                } else {
                    binding.noUsersLayout.root.hide()
                    fragment.adapter.users = users
                    fragment.adapter.notifyDataSetChanged()
                }
            }
            1 -> {
                val loading = value as Boolean
                val binding = fragment.binding ?: return
                if (loading) {
                    binding.loadingPb.show()
                } else {
                    binding.loadingPb.hide()
                }
            }
            2 -> {
                // The value is ignored here, and retrying runs UserListFragmentAction kind 0.
                val dialog = RetryDialog(true)
                dialog.onRetry = UserListFragmentAction(fragment, 0)
                dialog.show(fragment.requireContext())
            }
            3 -> {
                val dto = value as UserDto
                val viewModel = fragment.viewModel
                @Suppress("UNCHECKED_CAST")
                val block = UserActionBlock(viewModel, dto, null) as suspend CoroutineScope.() -> Unit
                // Runs on IO in the view model's scope, with the tapped user passed to
                // UserActionBlock.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = block)
            }
            else -> {
                val dto = value as UserDto
                fragment.findNavController().navigateSafely(ActionUserListToUserProfile(dto))
            }
        }
    }
}
