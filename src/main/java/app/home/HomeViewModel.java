/*
 * Holds the home screen state shared by AppActivity's listeners and coroutines: the current
 * destination id, the computed visibility value, post deletion events, and the destination ids on
 * which that visibility may be 0.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.MainViewModel;

import com.weldeto.laika.data.main.MainRepository;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class HomeViewModel extends MainViewModel {
    /**
     * Written by DestinationChangedListener and read by CheckLoginCoroutine; stays 0 until the
     * first destination change.
     */
    public int currentDestinationId;
    public final MainRepository repository;
    public final MutableLiveData resultLiveData;
    /** A post is about to be deleted (the activity asks first), was deleted, or could not be deleted. */
    public final MutableLiveData<DeletedPost> postDeleteEvent = new MutableLiveData<>();
    public final MutableLiveData<DeletedPost> postDeletedEvent = new MutableLiveData<>();
    public final MutableLiveData<DeletedPost> postDeleteErrorEvent = new MutableLiveData<>();
    public final List allowedDestinationIds;

    public HomeViewModel(MainRepository repository) {
        super(repository);
        this.repository = repository;
        resultLiveData = new MutableLiveData();
        allowedDestinationIds = CollectionsKt.listOf(new Integer[]{2131427720, 2131428090, 2131428118, 2131428007});
    }
}
