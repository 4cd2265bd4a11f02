/*
 * Keeps the inflated item binding so the adapter can reach the icon, progress bar and title views
 * of a recycled item.
 */
package achievement;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.laika.databinding.ItemRvGridAchievementBinding;

public final class AchievementViewHolder extends RecyclerView.ViewHolder {

    public final ItemRvGridAchievementBinding binding;

    public AchievementViewHolder(ItemRvGridAchievementBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
