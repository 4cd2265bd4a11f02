package comments;

import com.weldeto.laika.view.social.comments.CommentsFragment;

import app.graphics.Intrinsics;
import widget.RetryCallback;

public final class CommentsRetryListener implements RetryCallback {
    public final CommentsFragment fragment;

    public CommentsRetryListener(CommentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRetry() {
        CommentsFragment fragment = this.fragment;
        int id = CommentsFragment.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().loadComments();
    }
}
