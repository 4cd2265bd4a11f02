/*
 * Keeps the inflated row binding so bind code can reach the row's views directly; the binding's
 * root becomes the holder's itemView.
 */
package app.comment;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.laika.databinding.ItemRvCommentBinding;

public final class CommentViewHolder extends RecyclerView.ViewHolder {
    public final ItemRvCommentBinding binding;

    public CommentViewHolder(ItemRvCommentBinding itemRvCommentBinding) {
        super(itemRvCommentBinding.getRoot());

        binding = itemRvCommentBinding;
    }
}
