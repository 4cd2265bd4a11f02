/*
 * Turns a swipe-to-refresh gesture on the comments screen into a fresh load of the comment list
 * through the fragment's view model.
 */
package comments;

import com.weldeto.laika.view.social.comments.CommentsFragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class CommentsRetryListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CommentsFragment fragment;

    public CommentsRetryListener(CommentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        CommentsFragment fragment = this.fragment;
        int id = CommentsFragment.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Each swipe launches a new load; earlier loads are not cancelled.
        fragment.getViewModel().loadComments();
    }
}
