/*
 * Supplies a function object that inflates the achievement detail fragment's binding by passing
 * the inflater, the optional container and the attach flag straight to the generated inflate
 * method.
 */
package achievement

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldeto.laika.databinding.FragmentAchievementDetailBinding

class AchievementDetailBindingInflater : (
    LayoutInflater,
    ViewGroup?,
    Boolean,
) -> FragmentAchievementDetailBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentAchievementDetailBinding =
        FragmentAchievementDetailBinding.inflate(inflater, container, attachToParent)

    companion object {
        // One shared instance that callers can reuse instead of creating new ones.
        val inflater: AchievementDetailBindingInflater = AchievementDetailBindingInflater()
    }
}
