package app.feed2;

import android.view.View;

import com.weldeto.laika.data.main.datasource.remote.dto.PostDto;

import kotlin.jvm.internal.Intrinsics;

/**
 * The position is captured when the row is bound, so by the click it may be stale: every row is
 * rebound.
 */
public final class RevealPostClickListener implements View.OnClickListener {
    public final FeedAdapter adapter;
    public final PostDto post;
    public final int position;

    public RevealPostClickListener(FeedAdapter adapter, PostDto post, int i) {
        this.adapter = adapter;
        this.post = post;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        FeedAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Recording the id means bindModerationState no longer blurs this post on later binds.
        adapter.revealedPostIds.add(post.getId());
        adapter.notifyDataSetChanged();
    }
}
