package app.search;

import android.widget.SearchView;

import androidx.lifecycle.p1_2;

import com.weldeto.laika.view.social.search.SearchFragment;

import app.ui.render.p0_2;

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
        // Returning true tells the SearchView the change is handled, so it skips its default
        // suggestion behaviour.
        return true;
    }

    /**
     * Handles search behavior.
     */
    @Override
    public final boolean onQueryTextSubmit(String query) {
        SearchViewModel viewModel = fragment.getViewModel();
        // Runs SearchQueryCoroutine with this query; the results reach the fragment through the
        // view model.
        qg.d_2.f0(p1_2.e(viewModel), p0_2.b, null, new SearchQueryCoroutine(viewModel, query, null), 2);

        return true;
    }
}
