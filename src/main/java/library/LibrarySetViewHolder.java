/*
 * Keeps the set row binding so LibrarySetAdapter can set the name, the title click and the inner
 * style list on bind.
 */
package library;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.laika.databinding.ItemRvLibrarySetBinding;

public final class LibrarySetViewHolder  extends RecyclerView.ViewHolder {
    public final ItemRvLibrarySetBinding binding;

    public LibrarySetViewHolder(ItemRvLibrarySetBinding itemRvLibrarySetBinding) {
        super(itemRvLibrarySetBinding.getRoot());
        this.binding = itemRvLibrarySetBinding;
    }
}
