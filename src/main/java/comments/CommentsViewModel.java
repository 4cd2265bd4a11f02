package comments;

import androidx.lifecycle.p1_2;
import androidx.lifecycle.w0_2;

import com.weldeto.laika.data.main.MainRepository;

import base.CoroutineLauncher;

import app.ui.render.Dispatchers;

import app.imaging.SingleLiveEvent;

import app.ui.base.MainViewModel;

public final class CommentsViewModel extends MainViewModel {
    public final MainRepository repository;
    public final w0_2 comments;
    public final w0_2 newComments;
    public final SingleLiveEvent commentPosted;
    public final w0_2 user;
    public final long postId;

    /**
     * Loading starts in the constructor, so comments are requested as soon as the view model
     * exists.
     */
    public CommentsViewModel(MainRepository repository, long postId) {
        super(repository);
        this.repository = repository;
        this.postId = postId;
        this.comments = new w0_2();
        this.newComments = new w0_2();
        this.commentPosted = new SingleLiveEvent();
        this.user = new w0_2();
        this.loadComments();
    }

    public final void loadComments() {
        CoroutineLauncher.launch(p1_2.e(this), Dispatchers.Main, null, new LoadCommentsCoroutine(this, null), 2);
    }

    /**
     * Refreshes the base data first, then the comments.
     */
    @Override
    public final void reload() {
        this.loadData();
        this.loadComments();
    }
}
