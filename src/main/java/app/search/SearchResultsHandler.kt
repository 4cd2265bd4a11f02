/*
 * Routes search screen callbacks by the integer kind fixed at construction, casting each value to
 * the type that kind expects. Kinds 0, 1 and 2 handle taps on a hashtag or a user, and 3 switches
 * the search type icons. Kind 4 and any unlisted kind go to the footer handler, 5 shows a result
 * list and 6 toggles loading. When kind 5 builds result adapters, it creates new handlers of kinds
 * 0, 1 and 2 for them, so one class serves both the screen and its list items.
 */
package app.search

import androidx.lifecycle.viewModelScope
import app.feed3.UserAdapter
import app.navigation.NavigationHelper
import app.service.NavigationDispatcher
import app.remote.offers.hide
import app.remote.offers.show
import com.weldeto.laika.data.main.datasource.remote.dto.HashTagDto
import com.weldeto.laika.data.main.datasource.remote.dto.UserDto
import com.weldeto.laika.view.social.search.SearchFragment
import dialog.RetryDialog
import hashtag.HashtagAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// One callback type for all search screen events; [kind] selects the event handled.
class SearchResultsHandler(private val fragment: SearchFragment, private val kind: Int) : (Any?) -> Unit {
        private fun onUserClick(user: UserDto) = when (kind) {
            // Kind 1 launches SubscribeUserCoroutine for the user on the IO dispatcher in the view
            // model's scope, with null as its third argument. Kind 2 opens that user's profile.
            1 -> fragment.viewModel.let { viewModel ->
                viewModel.viewModelScope.launch(Dispatchers.IO, block = SubscribeUserCoroutine(viewModel, user, null) as suspend CoroutineScope.() -> Unit)
            }
            else -> NavigationDispatcher.navigate(NavigationHelper.findNavController(fragment), SearchToUserProfileAction(user))
        }

        private fun onSearchFooterClick() = when (kind) {
            // Kind 4 asks the fragment for all history. Any other kind that reaches here shows a
            // RetryDialog.
            4 -> fragment.getAllHistory()
            else -> RetryDialog(true).show(fragment.requireContext())
        }

        override fun invoke(value: Any?) {
            when (kind) {
                1 -> onUserClick(value as UserDto)
                else -> when (kind) {
                    // Kind 0 opens the hashtag screen, passing only the tag's text.
                    0 -> NavigationDispatcher.navigate(NavigationHelper.findNavController(fragment), SearchToHashTagAction((value as HashTagDto).hashTagText))
                    2 -> onUserClick(value as UserDto)
                    else -> when (kind) {
                        // Each search type sets both icons to its own pair of drawable resources,
                        // and the when covers both SearchType values. If binding is null, nothing
                        // changes.
                        3 -> fragment.binding?.run { when (value as SearchType) {
                            SearchType.USERS -> {
                                searchTypeUsersIv.setImageResource(2131231214)
                                searchTypeHashtagsIv.setImageResource(2131231212)
                            }
                            SearchType.HASHTAGS -> {
                                searchTypeUsersIv.setImageResource(2131231215)
                                searchTypeHashtagsIv.setImageResource(2131231211)
                            }
                        } }
                        4 -> onSearchFooterClick()
                        else -> when (kind) {
                            5 -> fragment.binding?.run {
                                val items = value as List<Any>
                                // A non-empty result hides the info layout and shows the list.
                                if (items.isNotEmpty()) {
                                    infoLayout.hide()
                                    itemsRv.show()
                                    // The adapter type is chosen from the first element only. If
                                    // the first element is neither a hashtag nor a user, the
                                    // previous adapter stays in place.
                                    when (items.first()) {
                                        is HashTagDto -> {
                                            // Hashtag taps from this adapter come back as kind 0,
                                            // which opens the hashtag screen.
                                            val adapter = HashtagAdapter(SearchResultsHandler(fragment,
                                                0))
                                            adapter.items = items as List<HashTagDto>
                                            adapter.notifyDataSetChanged()
                                            itemsRv.adapter = adapter
                                        }
                                        is UserDto -> {
                                            // The user adapter gets two handlers, kind 1 and kind
                                            // 2, which onUserClick turns into the subscribe launch
                                            // and the profile navigation.
                                            val adapter = UserAdapter(SearchResultsHandler(fragment,
                                                1), SearchResultsHandler(fragment, 2))
                                            adapter.users = items as List<UserDto>
                                            adapter.notifyDataSetChanged()
                                            itemsRv.adapter = adapter
                                        }
                                    }
                                } else {
                                    // An empty list hides the list, fills the info layout with a
                                    // fixed title and description resource, and then shows it.
                                    itemsRv.hide()
                                    infoTitleTv.setText(2132082969)
                                    infoDescriptionTv.setText(2132082970)
                                    infoLayout.show()
                                }
                            }
                            // Kind 6 shows the loading layout when the Boolean is true and hides
                            // it otherwise. If binding is null, it does nothing.
                            6 -> fragment.binding?.run { if (value as Boolean) loadingLayout.show()
                            else loadingLayout.hide() }
                            else -> onSearchFooterClick()
                        }
                    }
                }
            }
        }
    }
