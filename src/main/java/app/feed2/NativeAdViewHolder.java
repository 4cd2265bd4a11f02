/*
 * Holds the ad row binding so FeedAdapter can show, hide or fill the ad card on each bind.
 */
package app.feed2;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.laika.databinding.ItemRvNativeAddBinding;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {

    public final ItemRvNativeAddBinding binding;

    public NativeAdViewHolder(ItemRvNativeAddBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
