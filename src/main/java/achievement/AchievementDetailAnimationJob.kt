/*
 * After a short pause, loads the achievement's animation asset into the detail screen's animation
 * view and plays it, ignoring any failure.
 */
package achievement

import com.weldeto.laika.data.main.datasource.local.achievement.AchievementViewData
import com.weldeto.laika.databinding.FragmentAchievementDetailBinding
import kotlinx.coroutines.delay

internal suspend fun runAchievementDetailAnimation(
    binding: FragmentAchievementDetailBinding,
    viewData: AchievementViewData,
) {
    try {
        delay(200)
        // If loading this path throws, playAnimation is skipped and the view is left as it was.
        binding.achievedAnimationView.setAnimation(viewData.achievement.assetsAnimationPath)
        binding.achievedAnimationView.playAnimation()
    } catch (_: Exception) {
        // Any failure is ignored.
    }
}
