package app.search;

import android.view.View;

import com.weldeto.laika.view.social.search.SearchFragment;

/**
 * Switches the search type of the fragment's view model when a tab item is clicked.
 */
public final class SearchTypeClickListener implements View.OnClickListener {
    /**
     * Index of the Tab item that user clicked.
     */
    public final int tabIndex;

    /**
     * Reference to the fragment.
     */
    public final SearchFragment fragment;

    public SearchTypeClickListener(SearchFragment fragment, int tabIndex) {
        this.tabIndex = tabIndex;
        this.fragment = fragment;
    }

    /**
     * Handles [View.OnClickListener] implementation when the user clicks tab items.
     */
    @Override
    public final void onClick(View view) {
        // Only index 0 selects users; every other index, including out-of-range ones, selects
        // hashtags, so the users tab must stay first.
        switch (tabIndex) {
            case 0 -> {
                fragment.getViewModel().setSearchType(SearchType.USERS);
            }
            default -> {
                fragment.getViewModel().setSearchType(SearchType.HASHTAGS);
            }
        }
    }
}
