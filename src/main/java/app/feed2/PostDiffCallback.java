/*
 * Diff rules that paging uses to match old and new feed rows, and to decide whether a matched row
 * must be rebound.
 */
package app.feed2;

import androidx.recyclerview.widget.DiffUtil;

public final class PostDiffCallback extends DiffUtil.ItemCallback {
    /**
     * A single shared instance, passed to FeedAdapter's superclass.
     */
    public static final PostDiffCallback diffCallback = new PostDiffCallback();

    /**
     * Post rows match by post id; ad rows only match themselves.
     */
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof PostItem && newItem instanceof PostItem) {
            return ((PostItem) oldItem).post.getId() == ((PostItem) newItem).post.getId();
        }
        return oldItem == newItem;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof PostItem && newItem instanceof PostItem) {
            // A matched post row is rebound only when the two PostDto objects are not equal.
            return ((PostItem) oldItem).post.equals(((PostItem) newItem).post);
        }
        return oldItem == newItem;
    }
}
