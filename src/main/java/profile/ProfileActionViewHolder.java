/*
 * Keeps the inflated row binding so the adapter can reach its child views, and gives the binding's
 * root view to the RecyclerView holder base.
 */
package profile;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.laika.databinding.ItemRvProfileActionBinding;

public final class ProfileActionViewHolder extends RecyclerView.ViewHolder {
    public final ItemRvProfileActionBinding binding;

    public ProfileActionViewHolder(ItemRvProfileActionBinding itemRvProfileActionBinding) {
        super(itemRvProfileActionBinding.getRoot());
        this.binding = itemRvProfileActionBinding;
    }
}
