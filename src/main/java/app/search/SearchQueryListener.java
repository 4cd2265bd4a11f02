/*
 * Connects a SearchView to the search fragment's view model. Text changes are ignored. On submit,
 * the listener launches a SearchQueryCoroutine on the IO dispatcher in the view model's scope.
 */
package app.search;

import android.widget.SearchView;

import androidx.lifecycle.ViewModelKt;

import com.weldeto.laika.view.social.search.SearchFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    /**
     * Reference to the fragment.
     */
    public final SearchFragment fragment;

    public SearchQueryListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Ignores text changes; the search runs on submit.
     */
    @Override
    public final boolean onQueryTextChange(String newText) {
        // Returning true marks the change as handled, so the SearchView takes no default action on
        // typing.
        return true;
    }

    /**
     * Handles search behavior.
     */
    @Override
    public final boolean onQueryTextSubmit(String query) {
        SearchViewModel viewModel = fragment.getViewModel();
        // The view-model scope cancels the search when the view model is cleared. The null
        // continuation is replaced by the one passed to create when the coroutine starts.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SearchQueryCoroutine(viewModel, query, null));

        // Returning true tells SearchView the submit was handled, so its default submit action is
        // skipped.
        return true;
    }
}
