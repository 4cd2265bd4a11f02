/*
 * Keeps the inflated grid-post binding so the adapter can reach the card, image and count views
 * directly.
 */
package app.feed3;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.laika.databinding.ItemRvGridPostBinding;

public final class GridPostViewHolder extends RecyclerView.ViewHolder {

    public final ItemRvGridPostBinding binding;

    public GridPostViewHolder(ItemRvGridPostBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
