package profile;

import androidx.recyclerview.widget.x1_2;

import com.weldeto.laika.databinding.ItemRvProfileActionBinding;

/**
 * Wraps the binding's root view and keeps the binding so the row's views are reached directly.
 */
public final class ProfileActionViewHolder extends x1_2 {
    public final ItemRvProfileActionBinding binding;

    public ProfileActionViewHolder(ItemRvProfileActionBinding itemRvProfileActionBinding) {
        super(itemRvProfileActionBinding.getRoot());
        this.binding = itemRvProfileActionBinding;
    }
}
