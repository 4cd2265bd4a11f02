package app.search;

import androidx.lifecycle.w0_2;

import app.ui.base.MainViewModel;

import com.weldeto.laika.data.main.MainRepository;

import kn.z_2;

import app.imaging.SingleLiveEvent;

public final class SearchViewModel extends MainViewModel {
    public final MainRepository repository;

    /**
     * Holds type of search for users or hashtags.
     */
    public final w0_2 searchType = new w0_2();

    /**
     * Emits whenever the search type is set.
     */
    public final SingleLiveEvent searchEvent = new SingleLiveEvent();

    /**
     * Holds search results and updated subscribe/un-subscribe [UserDto] results.
     */
    public final w0_2 results = new w0_2();

    /**
     * Initialize and bind view model to main repository.
     *
     * @param repository Repository to store business logic data.
     */
    public SearchViewModel(MainRepository repository) {
        super(repository);
        this.repository = repository;

        // Set default value to search type: Search by person.
        this.setSearchType(SearchType.USERS);
    }

    /**
     * Set search type to given type value(default: Users)
     *
     * @param type Search type of Users or Hashtags.
     */
    public final void setSearchType(SearchType type) {
        // The type is set before searchEvent fires, so observers of the event read the new type.
        this.searchType.k(type);
        z_2 unit = z_2.a;
        // This fires on every call, even when the type is unchanged, and once during construction.
        searchEvent.k(unit);
    }

}
