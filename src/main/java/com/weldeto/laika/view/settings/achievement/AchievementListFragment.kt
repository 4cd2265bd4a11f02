package com.weldeto.laika.view.settings.achievement

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import achievement.AchievementListBindingInflater
import achievement.AchievementListFragmentHandler
import app.achievement.AchievementOffsetListener
import achievement.AchievementViewModel
import app.ui.base.BaseBindingFragment
import com.weldeto.laika.databinding.FragmentAchievementListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AchievementListFragment : BaseBindingFragment<FragmentAchievementListBinding>(0) {

    val viewModel by viewModel<AchievementViewModel>()
    var title = ""

    override fun createBinding() = AchievementListBindingInflater

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // Asks for window insets to be dispatched again to coordinatorLayout for this new
            // view.
            ViewCompat.requestApplyInsets(coordinatorLayout)
            // The enter transition waits until achievementsRv handles a posted message, so the
            // list exists before shared elements animate.
            postponeEnterTransition()
            achievementsRv.post { startPostponedEnterTransition() }
            appBarLayout.addOnOffsetChangedListener(AchievementOffsetListener(this, this@AchievementListFragment))
        }

        viewModel.achievementsLiveData.observe(viewLifecycleOwner, AchievementListFragmentHandler(this, 1))
        viewModel.achievementCount.observe(viewLifecycleOwner, AchievementListFragmentHandler(this, 2))
    }
}
