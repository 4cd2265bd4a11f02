package app.feed2;

import androidx.recyclerview.widget.x1_2;

import com.weldeto.laika.databinding.ItemRvNativeAddBinding;

/**
 * Holds the native ad item binding; its root becomes the item view.
 */
public final class NativeAdViewHolder extends x1_2 {

    public final ItemRvNativeAddBinding binding;

    public NativeAdViewHolder(ItemRvNativeAddBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
