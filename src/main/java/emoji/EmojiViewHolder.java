package emoji;

import androidx.recyclerview.widget.x1_2;

import com.weldeto.laika.databinding.ItemRvEmojiBinding;

/**
 * Keeps the binding so binding a row can set text directly.
 */
public final class EmojiViewHolder extends x1_2 {
    public final ItemRvEmojiBinding binding;

    public EmojiViewHolder(ItemRvEmojiBinding itemRvEmojiBinding) {
        super(itemRvEmojiBinding.getRoot());
        this.binding = itemRvEmojiBinding;
    }
}
