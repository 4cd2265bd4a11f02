/*
 * Keeps the inflated row binding so HashtagAdapter.onBindViewHolder reaches the tag and count
 * views directly.
 */
package hashtag;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.laika.databinding.ItemRvHashtagBinding;

public final class HashtagViewHolder extends RecyclerView.ViewHolder {
    public final ItemRvHashtagBinding binding;

    public HashtagViewHolder(ItemRvHashtagBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
