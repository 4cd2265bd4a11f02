package achievement;

import androidx.recyclerview.widget.x1_2;

import com.weldeto.laika.databinding.ItemRvGridAchievementBinding;

public final class AchievementViewHolder extends x1_2 {

    public final ItemRvGridAchievementBinding binding;

    /**
     * The binding root becomes the item view. The binding is kept so that bind can reach the child
     * views.
     */
    public AchievementViewHolder(ItemRvGridAchievementBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
