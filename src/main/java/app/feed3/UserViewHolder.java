/*
 * Keeps the inflated user-row binding so the adapter and subscribe listener can reach the avatar,
 * name and icon views.
 */
package app.feed3;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.laika.databinding.ItemRvUserBinding;

public final class UserViewHolder extends RecyclerView.ViewHolder {
    public final ItemRvUserBinding binding;

    public UserViewHolder(ItemRvUserBinding itemRvUserBinding) {
        super(itemRvUserBinding.getRoot());
        this.binding = itemRvUserBinding;
    }
}
