package app.search;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.MainViewModel;

import com.weldeto.laika.data.main.MainRepository;

import kotlin.Unit;

import app.imaging.SingleLiveEvent;

public final class SearchViewModel extends MainViewModel {
    public final MainRepository repository;

    /**
     * Holds type of search for users or hashtags.
     */
    public final MutableLiveData searchType = new MutableLiveData();

    /**
     * Emits whenever the search type is set.
     */
    public final SingleLiveEvent searchEvent = new SingleLiveEvent();

    /**
     * Holds search results and updated subscribe/un-subscribe [UserDto] results.
     */
    public final MutableLiveData results = new MutableLiveData();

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
        this.searchType.postValue(type);
        Unit unit = Unit.INSTANCE;
        // This fires on every call, even when the type is unchanged, and once during construction.
        searchEvent.postValue(unit);
    }

}
