/*
 * Holds the load-state row binding so binds reach the spinner and retry button directly.
 */
package app.feed2;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.laika.databinding.ItemRvLoadStateBinding;

public final class LoadStateViewHolder extends RecyclerView.ViewHolder {

    public final ItemRvLoadStateBinding binding;

    public LoadStateViewHolder(ItemRvLoadStateBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
