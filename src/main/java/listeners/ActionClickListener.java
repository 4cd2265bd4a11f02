package listeners;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupMenu;

import com.weldeto.laika.R;
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto;
import com.weldeto.laika.databinding.ItemRvPostBinding;

import app.feed2.FeedAdapter;
import app.feed2.PostMenuItemClickListener;
import app.feed2.PostViewHolder;
import app.remote.offers.AppUtils;

import postactions.PostAction;

/**
 * Click listener of a feed post row's buttons; kind picks the button. Kind 1 (the "more" button,
 * with the row's holder) opens the post's menu: follow, report, block. Kind 2 (the like button,
 * with the row's binding) shows a spinner in place of the heart and sends LIKE; the next bind of the
 * row restores the heart.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final FeedAdapter adapter;
    public final Object row;
    public final PostDto post;

    public ActionClickListener(int kind, FeedAdapter adapter, Object row, PostDto post) {
        this.kind = kind;
        this.adapter = adapter;
        this.row = row;
        this.post = post;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            ItemRvPostBinding binding = ((PostViewHolder) row).binding;
            PopupMenu popupMenu = new PopupMenu(adapter.context, binding.moreIv, Gravity.END);
            popupMenu.inflate(R.menu.menu_post_options);
            // The follow item reads "unfollow" for an author the user already follows.
            popupMenu.getMenu().findItem(R.id.subscribe).setTitle(adapter.context.getString(
                    post.getAuthor().getSubscribed() ? 2132082817 : 2132082784));
            popupMenu.setOnMenuItemClickListener(new PostMenuItemClickListener(adapter, post));
            popupMenu.show();
        } else {
            ItemRvPostBinding binding = (ItemRvPostBinding) row;
            binding.likeIv.setImageDrawable(AppUtils.createProgressDrawable(adapter.context, 13.0f, 55.0f));
            // No second like while the first one runs.
            binding.likeIv.setClickable(false);
            adapter.onPostAction.invoke(PostAction.LIKE, post);
        }
    }
}
