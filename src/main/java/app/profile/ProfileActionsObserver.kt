/*
 * One class acts as several observers, chosen by index, and each casts its argument to the type
 * that observer expects. It updates views through fragment.binding, which may be null, or shows a
 * retry dialog, or navigates for a clicked action.
 */
package app.profile

import androidx.navigation.fragment.findNavController
import dialog.RetryDialog
import com.weldeto.laika.view.social.actions.ProfileActionsFragmentDirections
import app.service.NavigationDispatcher
import app.remote.offers.AppUtils
import com.weldeto.laika.data.main.datasource.remote.dto.UserActionDto
import com.weldeto.laika.view.social.actions.ProfileActionsFragment

class ProfileActionsObserver(
    private val fragment: ProfileActionsFragment,
    private val index: Int
) : (Any?) -> Unit {

    // 0: actions list, 1: loading state, 2: error, otherwise: a clicked action
    override fun invoke(arg: Any?) {
        when (index) {
            0 -> {
                // The cast is unchecked, so a list of another element type fails only later, when
                // the adapter reads it.
                val actions = arg as List<UserActionDto>
                // While the binding is null the update is dropped entirely.
                fragment.binding?.apply {

                    if (actions.isNotEmpty()) {
                        AppUtils.hideView(infoLayout)
                        AppUtils.showView(actionsRv)
                        // The views still toggle when the adapter is null, but the items are not
                        // set.
                        fragment.adapter?.apply {
                            items = actions
                            notifyDataSetChanged()
                        }
                    } else {
                        AppUtils.showView(infoLayout)
                        AppUtils.hideView(actionsRv)
                    }
                }
            }

            1 -> {
                val isLoading = arg as Boolean
                fragment.binding?.refreshLayout?.isRefreshing = isLoading
            }

            2 -> {
                val dialog = RetryDialog(true)
                // Retrying calls onRefresh again, and that call is what reloads the data.
                dialog.onRetry = { fragment.onRefresh() }
                dialog.show(fragment.requireContext())
            }

            else -> {
                val action = arg as UserActionDto
                when (action.type) {
                    // Types 1 and 2 both open the acting user's profile. A null userDidAction
                    // throws NullPointerException here.
                    1, 2 -> {
                        val direction =
                            ProfileToUserProfileAction(action.userDidAction!!)
                        NavigationDispatcher.navigate(fragment.findNavController(), direction)
                    }

                    // Type 3 navigates only when postAffected is non-null, and any other type does
                    // nothing.
                    3 -> {
                        val postAffected = action.postAffected
                        if (postAffected != null) {
                            val direction =
                                ProfileActionsFragmentDirections.toPostDirections(postAffected)
                            NavigationDispatcher.navigate(fragment.findNavController(), direction)
                        }
                    }
                }
            }
        }
    }
}
