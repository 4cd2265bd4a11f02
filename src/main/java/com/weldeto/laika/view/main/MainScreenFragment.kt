/*
 * Compose fragment for the main screen that turns navigation requests into Navigation component
 * calls. Content passes the lazily resolved view model and two handlers built from this fragment
 * to r_2.n. navigate maps each MainScreenNavAction to an action id, and navigateToCrop passes the
 * chosen image URI as an argument. Both calls go through NavigationDispatcher with this fragment's
 * NavController.
 */
package com.weldeto.laika.view.main

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.imageselect.ActionSelectImageFragmentToCropFragment
import app.imageselect.CropNavigationHandler
import app.imageselect.MainScreenNavAction
import app.service.NavigationDispatcher
import com.weldeto.laika.R
import app.ui.base.BaseComposeFragment
import com.google.android.gms.common.internal.r_2
import app.imageselect.MainViewModel
import app.imageselect.ScreenNavigationHandler
import app.avatar.ArgumentsProvider
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MainScreenFragment : BaseComposeFragment() {

    /**
     * Resolved from Koin on first access; NONE skips locking, so it should only be read on the
     * main thread.
     */
    private val viewModel by lazy(
        LazyThreadSafetyMode.NONE,
        { getViewModel<MainViewModel>() }
    )

    @Composable
    override fun Content() {
        r_2.n(viewModel, ScreenNavigationHandler(this), CropNavigationHandler(this))
    }

    /** Opens the screen that [action] names. */
    fun navigate(action: MainScreenNavAction) {
        // As a when expression with no else branch, it must cover every MainScreenNavAction case,
        // so a new case will not compile until it is mapped here.
        val actionId = when (action) {
            MainScreenNavAction.SOCIAL -> R.id.action_selectImageFragment_to_feedFragment
            MainScreenNavAction.STABLE_DIFFUSION -> R.id.action_global_sdFragment
            MainScreenNavAction.SETTINGS -> R.id.action_selectImageFragment_to_settingsFragment
            MainScreenNavAction.AI_AVATARS -> R.id.action_selectImageFragment_to_aiAvatarSelectFragment
            MainScreenNavAction.SUBSCRIPTION_OFFER -> R.id.action_global_referralInfoDialogFragment
        }
        // findNavController throws if this fragment is not inside a NavHost.
        NavigationDispatcher.navigate(findNavController(), ActionOnlyNavDirections(actionId))
    }

    /** Opens the crop screen with the photo at [imageUri]. */
    fun navigateToCrop(imageUri: Uri) {
        NavigationDispatcher.navigate(findNavController(), ActionSelectImageFragmentToCropFragment(imageUri))
    }

    companion object {
        const val UNUSED_CODE = 0
    }
}
