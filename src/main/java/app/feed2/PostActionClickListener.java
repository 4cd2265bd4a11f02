/*
 * Turns a numeric action code into a PostAction and sends it, with the post, to the adapter's
 * onPostAction callback. FeedAdapter creates one of these per button on every bind.
 */
package app.feed2;

import android.view.View;

import com.weldeto.laika.data.main.datasource.remote.dto.PostDto;

import kotlin.jvm.internal.Intrinsics;

import postactions.PostAction;

public final class PostActionClickListener implements View.OnClickListener {
    /**
     * 0 means USER_PROFILE and 1 means COMMENT; 2, and any other value, falls to SHARE.
     */
    public final int action;
    public final FeedAdapter adapter;
    public final PostDto post;

    public PostActionClickListener(FeedAdapter adapter, PostDto post, int i) {
        action = i;
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        PostDto post = this.post;
        FeedAdapter adapter = this.adapter;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.onPostAction.invoke(PostAction.USER_PROFILE, post);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.onPostAction.invoke(PostAction.COMMENT, post);
                break;
            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.onPostAction.invoke(PostAction.SHARE, post);
                break;
        }
    }
}
