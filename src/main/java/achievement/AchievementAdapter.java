/*
 * Shows achievements in a RecyclerView grid. onCreateViewHolder inflates one item binding per
 * holder, and onBindViewHolder fills its icon, progress bar and title from the AchievementViewData
 * at that position. Each bound item gets a click listener that hands a TransitionData to the host
 * callback. That TransitionData carries the data, the icon view and a per-position transition
 * name, so the host can start a shared-element transition from that icon.
 */
package achievement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.laika.R;
import com.weldeto.laika.data.main.datasource.local.achievement.AchievementViewData;
import com.weldeto.laika.databinding.ItemRvGridAchievementBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AchievementAdapter extends RecyclerView.Adapter {

    /**
     * Called with a TransitionData when an item is clicked; the value it returns is ignored.
     */
    public final Function1 host;
    public final List achievements;

    public AchievementAdapter(AchievementListFragmentHandler host, List<AchievementViewData> achievements) {
        this.achievements = achievements;
        this.host = host;
    }

    // Number of achievements shown.
    @Override
    public final int getItemCount() {
        return this.achievements.size();
    }

    // Binds the achievement at the given position to its view holder.
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AchievementViewHolder holder = (AchievementViewHolder) viewHolder;
        AchievementViewData achievementViewData = (AchievementViewData) this.achievements.get(position);
        // Unique per position: position 3 gives "imageViewTransition3". The same string is set on
        // the icon and sent to the host, so both ends of the shared-element transition match.
        final String imageViewTransition = "imageViewTransition" + position;

        final TransitionData transitionData = new TransitionData(
                achievementViewData,
                holder.binding.achievementIconIv,
                imageViewTransition
        );

        boolean isAchieved = achievementViewData.getAchieved();
        ItemRvGridAchievementBinding binding = holder.binding;
        ImageView iv = binding.achievementIconIv;

        ViewCompat.setTransitionName(iv, imageViewTransition);

        if (isAchieved) {
            binding.achievementIconIv.setImageResource(achievementViewData.getAchievement().getMiniIcon());
        } else {
            binding.achievementIconIv.setImageResource(R.drawable.ic_baseline_lock_24);
        }

        // Integer math: an unachieved item shows (100 / countToAchieve) * actions, so a count of 3
        // with 2 actions gives 33 * 2 = 66. countToAchieve must be nonzero here or the division
        // throws ArithmeticException.
        int progress = isAchieved
                ?  100
                : (100 / achievementViewData.getAchievement().getCountToAchieve()) * achievementViewData.getTotalAchievementGroupActions();

        holder.binding.achievementProgressBar.setProgress(progress);
        holder.binding.achievementTitleTv.setText(achievementViewData.getAchievement().getTitle());

        // Rebinding a recycled holder replaces its previous listener, so a click reports the data
        // last bound to that holder.
        View.OnClickListener listener = view -> host.invoke(transitionData);

        holder.itemView.setOnClickListener(listener);

    }

    // Creates a view holder for one achievement item.
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemRvGridAchievementBinding binding = ItemRvGridAchievementBinding.inflate(
                inflater,
                parent,
                false
        );
        return new AchievementViewHolder(binding);
    }
}
