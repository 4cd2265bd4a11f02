/*
 * Shows one achievement from navigation arguments, entering with the platform move transition as
 * its shared element transition. After the view is created, an achieved item gets its icon, a
 * top-to-bottom colour gradient, a detail animation in a standalone coroutine and a caption made
 * of action text, goal count and unit. A locked item instead gets a progress bar and a caption
 * whose counter carries a "rounded" annotation span. Both branches give the shared icon view the
 * transition name from the arguments, and onDestroyView cancels the animation job.
 */
package com.weldeto.laika.view.settings.achievement

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.util.Xml
import android.view.InflateException
import android.view.View
import androidx.navigation.fragment.navArgs
import achievement.runAchievementDetailAnimation
import achievement.AchievementDetailBindingInflater
import achievement.AchievementDetailArgs as AchievementDetailFragmentArgs
import app.ui.base.BaseBindingFragment
import androidx.transition.TransitionInflater
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.local.achievement.AchievementGroup
import com.weldeto.laika.databinding.FragmentAchievementDetailBinding
import app.remote.offers.show
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.xmlpull.v1.XmlPullParserException
import listeners.RetryHandler

class AchievementDetailFragment : BaseBindingFragment<FragmentAchievementDetailBinding>(0) {
    /**
     * Despite its name, this is the navArgs-delegated argument holder, read lazily on first
     * access; it supplies viewData and the shared transition name.
     */
    val viewModel: AchievementDetailFragmentArgs by navArgs()

    private var animationJob: Job? = null

    override fun createBinding() = AchievementDetailBindingInflater.inflater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context?.apply {
            // Shared element transition inflated from the platform "move" transition
            val inflater = TransitionInflater.from(this)
            // This parser is opened only so its positionDescription can prefix an IOException
            // message; the transition itself is inflated by id separately, and finally closes the
            // parser on every path.
            val xml = resources.getXml(android.R.transition.move)
            val transition = try {
                inflater.inflateTransition(android.R.transition.move)
            } catch (e: XmlPullParserException) {
                throw InflateException(e.message, e)
            } catch (e: IOException) {
                throw InflateException(xml.positionDescription + ": " + e.message, e)
            } finally {
                xml.close()
            }
            sharedElementEnterTransition = transition
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            cancelIv.setOnClickListener(RetryHandler(this@AchievementDetailFragment, 11))

            val currentAchievement = viewModel.viewData.achievement
            titleTv.setText(viewModel.viewData.achievement.title)

            // viewData.achieved picks which of the two layouts gets show called on it.
            if (viewModel.viewData.achieved) {
                binding?.apply {
                    achievedLayout.show()

                    achievedIv.setImageResource(currentAchievement.miniIcon)
                    achievedIv.transitionName = viewModel.sharedImageViewTransition

                    // Main dispatching lets the animation touch views; the scope has no lifecycle
                    // of its own, so the job is kept for onDestroyView to cancel.
                    animationJob = CoroutineScope(SupervisorJob() + Dispatchers.Main)
                        .launch { runAchievementDetailAnimation(this@apply, viewModel.viewData) }

                    val gradient = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            requireContext().getColor(currentAchievement.colorBgStart),
                            requireContext().getColor(currentAchievement.colorBgEnd),
                        ),
                    )
                    // A zero corner radius keeps the gradient's corners square across the whole
                    // parent layout.
                    gradient.cornerRadius = 0f
                    parentLayout.background = gradient

                    var achievedText =
                        "${requireContext().getString(currentAchievement.achievementGroup.actionToDo)} ${currentAchievement.countToAchieve}"

                    // Only DAYS_USE_IN_A_ROW takes the days unit, and every other group takes
                    // posters; a goal of 30 reads as the action text, 30, then the unit.
                    achievedText = if (currentAchievement.achievementGroup == AchievementGroup.DAYS_USE_IN_A_ROW) {
                        "$achievedText ${requireContext().getString(R.string.days)}"
                    } else {
                        "$achievedText ${requireContext().getString(R.string.posters)}"
                    }

                    descriptionTv.text = achievedText
                }
            } else {
                binding?.apply {
                    lockedLayout.show()

                    lockedIconIv.transitionName = viewModel.sharedImageViewTransition
                    // Float division: countToAchieve 7 with 5 actions shows about 71.4, and a
                    // completed goal shows 100.
                    val percent = viewModel.viewData.totalAchievementGroupActions.toFloat() / currentAchievement.countToAchieve
                    // A countToAchieve of 0 would give Infinity, or NaN with no actions, as the
                    // float quotient.
                    val progress = percent * 100

                    // A total above the goal gives a value over 100.
                    achievementProgressBar.progress = progress.toFloat()

                    parentLayout.setBackgroundResource(R.drawable.gradient_grey)

                    val actionText =
                        "${requireContext().getString(currentAchievement.achievementGroup.actionToDo)} "
                    var inProgressText =
                        actionText + "  ${viewModel.viewData.totalAchievementGroupActions} ${getString(R.string.of)} ${currentAchievement.countToAchieve}  "
                    // The rounded annotation covers the "N of M" counter without its outer spaces
                    val spanStart = actionText.length + 1
                    // For a six-character action text, its trailing space included, and counter "5
                    // of 7", the text is 16 characters long, so spanStart is 7 and spanEnd 15; the
                    // unit appended next leaves these indices valid.
                    val spanEnd = inProgressText.length - 1

                    inProgressText += if (currentAchievement.achievementGroup == AchievementGroup.DAYS_USE_IN_A_ROW) {
                        requireContext().getString(R.string.days)
                    } else {
                        requireContext().getString(R.string.posters)
                    }

                    val style = SpannableString(inProgressText)
                    style.setSpan(Annotation("rounded", "rounded"), spanStart,
                        spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    descriptionTv.text = style
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cancelling here ends the animation coroutine before the view goes away; its scope has no
        // other owner, so nothing else would stop it.
        animationJob?.cancel()
        animationJob = null
        super.onDestroyView()
    }
}
