/*
 * Routes library screen callbacks to one of several actions, chosen by the integer kind fixed at
 * construction. invoke casts the incoming value to the type that kind expects: a Boolean for kinds
 * 0 and 1, a StyleType for 3, and a Style for 2 and for any other kind. Style clicks either check
 * the style in the background or open the editor. Visibility changes either show a snackbar or
 * update the add container and the ad.
 */
package app.library

import android.view.View
import androidx.lifecycle.viewModelScope
import app.navigation.NavigationHelper
import app.service.NavigationDispatcher
import app.remote.offers.hide
import com.google.android.material.snackbar.Snackbar
import com.weldeto.laika.data.main.datasource.local.style.Style
import com.weldeto.laika.data.main.datasource.local.style.StyleType
import com.weldeto.laika.view.subscription.regular.StylePreviewInfo
import com.weldeto.laika.view.transfer.fragments.library.LibraryFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// One callback type for all library screen events; [kind] selects the event handled.
class LibraryFragmentHandler(private val fragment: LibraryFragment, private val kind: Int) : (Any?) -> Unit {
        /**
         * Kind 2 reads the premium status and checks the style on the IO dispatcher inside the
         * view model's scope. It posts the result to events2 with postValue because it runs off
         * the main thread. Every other kind navigates to the editor.
         */
        private fun onStyleClick(style: Style) = when (kind) {
            2 -> fragment.viewModel.run {
                viewModelScope.launch(Dispatchers.IO) {
                    val hasPremium = billingRepository.hasPremiumStatus()
                    events2.postValue(repository.checkStyle(style, hasPremium))
                }
            }
            else -> {
                // The preview is null when the view model holds no image, and the editor action is
                // still built with that null.
                val preview = fragment.viewModelDelegate.value.image?.let { StylePreviewInfo(it, style) }
                NavigationDispatcher.navigate(NavigationHelper.findNavController(fragment), LibraryFragmentDirections.actionToEditor(preview))
            }
        }

        /**
         * Only kinds 0 and 1 reach here from invoke. Kind 0 shows a snackbar, while kind 1 hides
         * the add container when the flag is true and loads the native ad otherwise.
         */
        private fun onAddVisibilityChanged(isVisible: Boolean) = when (kind) {
            0 -> {
                // Picks one of two string resources by the flag and shows it on the activity's
                // content view for 1000 milliseconds.
                val text = if (isVisible) 2132082947 else 2132082948
                val view = fragment.requireActivity().requireViewById<View>(android.R.id.content)
                Snackbar.make(view, view.resources.getText(text), 1000).show()
            }
            else -> fragment.apply {
                // When binding is null, nothing is hidden.
                if (isVisible) binding?.addFl?.hide()
                else loadNativeAd()
            }
        }

        override fun invoke(value: Any?) {
            when (kind) {
                0 -> onAddVisibilityChanged(value as Boolean)
                1 -> onAddVisibilityChanged(value as Boolean)
                2 -> onStyleClick(value as Style)
                else -> when (kind) {
                    // Opens the set detail screen for the tapped style type and passes along the
                    // current image, which may be null.
                    3 -> NavigationDispatcher.navigate(NavigationHelper.findNavController(fragment), ActionLibraryToSetDetail(
                        value as StyleType, fragment.viewModelDelegate.value.image))
                    else -> onStyleClick(value as Style)
                }
            }
        }
    }
