package comments;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.weldeto.laika.data.main.MainRepository;
import com.weldeto.laika.data.main.datasource.remote.dto.CommentDto;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.imaging.SingleLiveEvent;

import app.ui.base.MainViewModel;

public final class CommentsViewModel extends MainViewModel {
    public final MainRepository repository;
    public final MutableLiveData comments;
    public final MutableLiveData newComments;
    public final SingleLiveEvent commentPosted;
    public final MutableLiveData user;
    public final long postId;
    /** The list the screen shows: comments or newComments, whichever a load or a send filled last. */
    private MutableLiveData shown;

    /**
     * Loading starts in the constructor, so comments are requested as soon as the view model
     * exists.
     */
    public CommentsViewModel(MainRepository repository, long postId) {
        super(repository);
        this.repository = repository;
        this.postId = postId;
        this.comments = new MutableLiveData();
        this.newComments = new MutableLiveData();
        this.commentPosted = new SingleLiveEvent();
        this.user = new MutableLiveData();
        this.shown = this.comments;
        this.comments.observeForever(list -> this.shown = this.comments);
        this.newComments.observeForever(list -> this.shown = this.newComments);
        this.loadComments();
    }

    public final void loadComments() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadCommentsCoroutine(this, null));
    }

    /**
     * Refreshes the base data first, then the comments.
     */
    @Override
    public final void reload() {
        this.loadData();
        this.loadComments();
    }

    /**
     * Posts text (at most 500 characters, the field's limit) as a comment; asks for a login first.
     */
    public final void sendComment(String text) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PostCommentCoroutine(this, text, null));
    }

    public final void subscribe(CommentDto comment) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SubscribeCoroutine(this, comment, null));
    }

    public final void blockUser(CommentDto comment) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new BlockUserCoroutine(this, comment, null));
    }

    /**
     * Takes the comment off the list the screen shows. The backend has no call to delete a comment,
     * so it comes back with the next load or send.
     */
    public final void deleteComment(CommentDto comment) {
        List current = (List) this.shown.getValue();
        if (current != null) {
            List remaining = new ArrayList(current);
            remaining.remove(comment);
            this.shown.setValue(remaining);
        }
    }
}
