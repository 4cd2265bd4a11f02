/*
 * Wraps an inflated emoji item binding so EmojiAdapter can reach its views; the binding's root
 * becomes the holder's itemView.
 */
package emoji;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.laika.databinding.ItemRvEmojiBinding;

public final class EmojiViewHolder extends RecyclerView.ViewHolder {
    public final ItemRvEmojiBinding binding;

    public EmojiViewHolder(ItemRvEmojiBinding itemRvEmojiBinding) {
        super(itemRvEmojiBinding.getRoot());
        this.binding = itemRvEmojiBinding;
    }
}
