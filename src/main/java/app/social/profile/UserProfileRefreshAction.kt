/*
 * Returns Any so one class can act as a callback that yields Unit and also build the Koin
 * parametersOf holder from the profiled user's id.
 */
package app.social.profile

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.weldeto.laika.view.social.users.profile.UserProfileFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf

// Reloads the profile (kind 0), goes back (kind 1), otherwise supplies the view model's parameters.
class UserProfileRefreshAction(
    private val fragment: UserProfileFragment,
    private val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        val viewType = fragment
        return when (kind) {
            0 -> {
                val viewModel = viewType.viewModel
                // fetchProfile runs on the IO dispatcher in the view model's scope, so this branch
                // returns before loading finishes.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.fetchProfile()
                }
                Unit
            }
            1 -> {
                viewType.findNavController().navigateUp()
                Unit
            }
            else -> parametersOf(viewType.args.user.id)
        }
    }
}
