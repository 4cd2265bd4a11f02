/*
 * Turns events from the achievement list screen into UI actions, and eventKey fixes how every
 * event is read. Key 0 expects transition data and navigates to the detail screen with a shared
 * element. Key 1 expects the achievement list, then shows a progress message and an adapter. Any
 * other key expects a loading flag. Item events from the adapter come back through a key-0
 * instance of this class.
 */
package achievement

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.local.achievement.AchievementViewData
import com.weldeto.laika.view.settings.achievement.AchievementListFragment
import androidx.navigation.fragment.FragmentNavigator
import app.remote.offers.hideView
import app.remote.offers.showView
import app.navigation.NavigationHelper
import java.io.Serializable

internal class AchievementListFragmentHandler(
    private val fragment: AchievementListFragment,
    private val eventKey: Int,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (eventKey) {
            0 -> {
                val transitionData = event as TransitionData
                val transitionName = transitionData.sharedImageViewTransition
                val detailArgs = AchievementDetailArgs(transitionData.viewData, transitionName)
                val args = Bundle()
                // The check is on the class, not the instance. viewData goes in through
                // putParcelable if the type implements Parcelable, otherwise through
                // putSerializable, and if it is neither an exception is thrown before any
                // navigation.
                if (Parcelable::class.java.isAssignableFrom(AchievementViewData::class.java)) {
                    args.putParcelable("viewData", detailArgs.viewData as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(AchievementViewData::class.java)) {
                        throw UnsupportedOperationException(
                            AchievementViewData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                    args.putSerializable("viewData", detailArgs.viewData as Serializable)
                }
                // The same transition name is stored in the args and registered for the shared
                // element below.
                args.putString("sharedImageViewTransition", detailArgs.sharedImageViewTransition)
                val extrasBuilder = FragmentNavigator.Extras.Builder()
                extrasBuilder.addSharedElement(transitionData.sharedImageView, transitionName)
                val extras = extrasBuilder.build()
                val navController = NavigationHelper.findNavController(fragment)
                // If navigate throws, for example because the action is not reachable from the
                // current destination, the stack trace is printed and the event is otherwise
                // dropped.
                try {
                    navController.navigate(R.id.action_achievementsFragment_to_achievementDetailFragment, args, null, extras)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            1 -> {
                val achievements = event as List<AchievementViewData>
                // If the fragment has no binding at that moment, the list event is dropped.
                val binding = fragment.binding ?: return
                val totalAchievementsCount = achievements.size
                val totalAchievementsEarnedCount = achievements.count { it.achieved }
                // Example: with 10 achievements and 3 achieved, the text is the congratulations
                // string, 3, the "of" string, 10 and an emoji. It is used as both the title and
                // the label.
                val congratulationMsg =
                    "${fragment.getString(R.string.achievement_feedback_message_congratulations)} " +
                        "$totalAchievementsEarnedCount " +
                        "${fragment.getString(R.string.text_of)} $totalAchievementsCount \uD83E\uDE90"
                fragment.title = congratulationMsg
                binding.totalAchievementsTv.text = congratulationMsg
                // A new adapter is built for each list event, and its handler uses key 0 so item
                // events navigate to the detail screen.
                binding.achievementsRv.adapter =
                    AchievementAdapter(
                        AchievementListFragmentHandler(fragment, 0),
                        achievements,
                    )
            }

            else -> {
                val isLoading = event as Boolean
                val binding = fragment.binding ?: return
                // True shows the progress bar, and false hides it; with no binding, nothing
                // changes.
                if (isLoading) {
                    binding.loadingPb.showView()
                } else {
                    binding.loadingPb.hideView()
                }
            }
        }
    }
}
