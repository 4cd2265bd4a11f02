/*
 * Routes set detail screen callbacks by the integer kind given at construction, casting each value
 * to what that kind expects. Kind 0 receives the list of style sets and shows the styles of the
 * set whose type matches the view model's type. Kind 1 shows a snackbar chosen by a Boolean. All
 * other kinds treat the value as a Style and pass it to onStyleClick.
 */
package app.library

import android.view.View
import androidx.lifecycle.viewModelScope
import app.navigation.NavigationHelper
import app.service.NavigationDispatcher
import com.google.android.material.snackbar.Snackbar
import com.weldeto.laika.data.main.datasource.local.style.Style
import com.weldeto.laika.data.main.datasource.local.style.StyleSet
import com.weldeto.laika.view.subscription.regular.StylePreviewInfo
import com.weldeto.laika.view.transfer.fragments.library.LibrarySetDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// One callback type for all set detail screen events; [kind] selects the event handled.
class SetDetailFragmentHandler(private val fragment: LibrarySetDetailFragment, private val kind: Int) : (Any?) -> Unit {
        /**
         * Kind 2 checks the style against the premium status on the IO dispatcher and posts the
         * result to events2. Any other kind opens the editor with a preview, which is null when no
         * image is held.
         */
        private fun onStyleClick(style: Style) = when (kind) {
            2 -> fragment.lazyViewModel.value.run {
                viewModelScope.launch(Dispatchers.IO) {
                    val hasPremium = billingRepository.hasPremiumStatus()
                    events2.postValue(repository.checkStyle(style, hasPremium))
                }
            }
            else -> NavigationDispatcher.navigate(NavigationHelper.findNavController(fragment),
                LibrarySetDetailFragmentDirections.actionToEditor(
                    fragment.viewModelDelegate.value.image?.let { StylePreviewInfo(it, style) }))
        }

        override fun invoke(value: Any?) {
            when (kind) {
                // Only the first set whose type matches is used. If none matches, find returns
                // null and the adapter keeps its old styles.
                0 -> (value as List<StyleSet>).find { it.type == fragment.viewModelDelegate.value.type }?.let { set ->
                    fragment.adapter.apply {
                        styles = set.styles
                        // The whole list is replaced, so the adapter is told that all of its data
                        // changed.
                        notifyDataSetChanged()
                    }
                }
                1 -> {
                    val text = if (value as Boolean) 2132082947 else 2132082948
                    val view = fragment.requireActivity().requireViewById<View>(android.R.id.content)
                    Snackbar.make(view, view.resources.getText(text), 1000).show()
                }
                2 -> onStyleClick(value as Style)
                else -> onStyleClick(value as Style)
            }
        }
    }
