/*
 * Lists achievements from AchievementViewModel, postponing the enter transition until the
 * RecyclerView's posted runnable and passing app bar offsets to a listener given the binding and
 * this fragment. Achievement and login results go to AchievementListFragmentHandler instances with
 * codes 1 and 2. The companion builds the PendingIntent that opens AppActivity straight to this
 * list.
 */
package com.weldeto.laika.view.settings.achievement

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import achievement.AchievementListBindingInflater
import achievement.AchievementListFragmentHandler
import achievement.AppBarOffsetListener as AchievementOffsetListener
import achievement.AchievementViewModel
import app.ui.base.BaseBindingFragment
import com.weldeto.laika.R
import com.weldeto.laika.databinding.FragmentAchievementListBinding
import com.weldeto.laika.view.AppActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class AchievementListFragment : BaseBindingFragment<FragmentAchievementListBinding>(0) {

    val viewModel by viewModel<AchievementViewModel>()
    var title = ""

    override fun createBinding() = AchievementListBindingInflater.inflater

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // Asks for window insets to be dispatched again to the coordinator layout and its
            // children.
            ViewCompat.requestApplyInsets(coordinatorLayout)
            postponeEnterTransition()
            // The posted runnable runs once the RecyclerView is attached and the message queue
            // reaches it, releasing the postponed transition.
            achievementsRv.post { startPostponedEnterTransition() }
            appBarLayout.addOnOffsetChangedListener(AchievementOffsetListener(this, this@AchievementListFragment))
        }

        viewModel.achievementsLiveData.observe(viewLifecycleOwner, AchievementListFragmentHandler(this, 1))
        viewModel.loginResult.observe(viewLifecycleOwner, AchievementListFragmentHandler(this, 2))
    }

    companion object {
        /** A static the list's listeners read on entry (a class-initialisation read the shrinker left); no state. */
        @JvmField
        val initialValue = 0

        /**
         * Opens the app on this list, through AppActivity's push-navigation extras (the achievement
         * notifications' tap).
         */
        @JvmStatic
        fun createPendingIntent(context: Context): PendingIntent {
            val intent = Intent(context, AppActivity::class.java)
                .putExtra("PUSH_NAVIGATION_KEY", true)
                .putExtra("PUSH_DESTINATION_KEY", R.id.achievementsFragment)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Using the destination id as request code keeps this PendingIntent apart from others
            // for AppActivity; FLAG_UPDATE_CURRENT replaces the extras of a matching one, and
            // FLAG_IMMUTABLE is required from Android 12.
            return PendingIntent.getActivity(
                context, R.id.achievementsFragment, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        }
    }
}
