/*
 * Supplies a function object that inflates the achievement list fragment's binding; its invoke
 * forwards all three arguments unchanged to the generated inflate method.
 */
package achievement

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldeto.laika.databinding.FragmentAchievementListBinding

class AchievementListBindingInflater : (
    LayoutInflater,
    ViewGroup?,
    Boolean,
) -> FragmentAchievementListBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentAchievementListBinding =
        FragmentAchievementListBinding.inflate(inflater, container, attachToParent)

    companion object {
        // One shared instance that callers can reuse.
        val inflater: AchievementListBindingInflater = AchievementListBindingInflater()
    }
}
