/*
 * Switches the collapsing toolbar between two looks as the app bar scrolls. When fully collapsed
 * it shows the fragment's title on the theme background color; otherwise it shows a blank title on
 * a fixed color literal.
 */
package achievement;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.weldeto.laika.R;
import com.weldeto.laika.databinding.FragmentAchievementListBinding;
import com.weldeto.laika.view.settings.achievement.AchievementListFragment;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final FragmentAchievementListBinding binding;
    public final AchievementListFragment fragment;

    public AppBarOffsetListener(FragmentAchievementListBinding binding, AchievementListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    // Shows the title only while the app bar is fully collapsed.
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int pixelSize = AchievementListFragment.initialValue;
        FragmentAchievementListBinding binding = this.binding;
        AchievementListFragment listFragment = this.fragment;

        // verticalOffset runs from 0 when expanded down to minus the total scroll range when
        // collapsed, so its absolute value equals the range only at full collapse. With a range of
        // 300, only an offset of -300 matches. A null layout takes the expanded branch.
        if (appBarLayout != null && Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
            binding.toolbarLayout.setTitle(listFragment.getTitle());
            binding.toolbarLayout.setBackgroundColor(ContextCompat.getColor(listFragment.requireContext(), R.color.backgroundColor));
        } else {
            binding.toolbarLayout.setTitle(" ");
            binding.toolbarLayout.setBackgroundColor(Color.parseColor("#1c025f"));

        }
    }
}
