/*
 * Keeps the style card binding so LibraryStyleAdapter can set the image, name, icons, overlay and
 * click on bind without looking up views.
 */
package library;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.laika.databinding.ItemRvLibraryStyleBinding;

public final class LibraryStyleViewHolder extends RecyclerView.ViewHolder {
    public final ItemRvLibraryStyleBinding binding;

    public LibraryStyleViewHolder(ItemRvLibraryStyleBinding itemRvLibraryStyleBinding) {
        super(itemRvLibraryStyleBinding.getRoot());
        this.binding = itemRvLibraryStyleBinding;
    }
}
