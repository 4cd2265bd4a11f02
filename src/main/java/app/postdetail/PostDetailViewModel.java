/*
 * Holds the post detail screen's state around one post: the repository, the post, LiveData
 * carrying the post for display, a loading flag, and one-shot delete-success and error events that
 * this package's coroutine classes post to. The constructor calls loadData, marks whether the
 * author is the current user, and then publishes the post.
 */
package app.postdetail;

import androidx.lifecycle.MutableLiveData;

import app.imaging.SingleLiveEvent;
import app.ui.base.MainViewModel;

import com.weldeto.laika.data.main.MainRepository;
import com.weldeto.laika.data.main.datasource.local.room.entity.LocalUser;
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto;

public final class PostDetailViewModel extends MainViewModel {

    public PostDetailViewModel(MainRepository mainRepository, PostDto postDto) {
        super(mainRepository);
        this.repository = mainRepository;
        this.post = postDto;
        this.postLiveData = new MutableLiveData();
        this.deleteSuccessEvent = new SingleLiveEvent();
        this.isLoading = new MutableLiveData();
        this.errorEvent = new SingleLiveEvent();
        loadData();
        // If loggedIn is null or false, the author's flag is left as it is; if logged in but
        // localUser is null, the flag is set to false.
        Boolean loggedIn = (Boolean) this.loggedIn.getValue();
        // the author is only matched against the current user when logged in
        if (loggedIn != null && loggedIn) {
            LocalUser localUser = (LocalUser) this.localUser.getValue();
            postDto.getAuthor().setMyProfile(localUser != null && localUser.getId() == postDto.getAuthor().getId());
        }
        // postValue delivers the post to observers later on the main thread, after the author's
        // flag has already been set.
        this.postLiveData.postValue(postDto);
    }

    public final MainRepository repository;
    public final PostDto post;
    public final MutableLiveData postLiveData;
    public final SingleLiveEvent deleteSuccessEvent;
    /** Whether a delete request runs. */
    public final MutableLiveData isLoading;
    /** A like, follow or delete request failed. */
    public final SingleLiveEvent errorEvent;
}
