/*
 * Handles choices from a post's menu. It maps the chosen item id to a PostAction and passes it,
 * with the post, to the adapter's onPostAction callback.
 */
package app.feed2;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.weldeto.laika.data.main.datasource.remote.dto.PostDto;

import kotlin.jvm.internal.Intrinsics;

import postactions.PostAction;

public final class PostMenuItemClickListener implements MenuItem.OnMenuItemClickListener, PopupMenu.OnMenuItemClickListener {
    public final FeedAdapter adapter;
    public final PostDto post;

    public PostMenuItemClickListener(FeedAdapter adapter, PostDto post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        // True is returned for the five known ids. Any other id returns false without a callback,
        // leaving the item to other handlers.
        boolean b = true;
        PostDto post = this.post;
        FeedAdapter adapter = this.adapter;
        switch (itemId) {
            case 2131427521:
                adapter.onPostAction.invoke(PostAction.BLOCK_POST, post);
                break;
            case 2131427522:
                adapter.onPostAction.invoke(PostAction.BLOCK_USER, post);
                break;
            case 2131428143:
                adapter.onPostAction.invoke(PostAction.REPORT_USER, post);
                break;
            case 2131428144:
                adapter.onPostAction.invoke(PostAction.REPORT_CONTENT, post);
                break;
            case 2131428293:
                adapter.onPostAction.invoke(PostAction.SUBSCRIBE, post);
                break;
            default:
                b = false;
                break;
        }
        return b;
    }
}
