package app.misaro

import android.os.Bundle
import androidx.navigation.fragment.FragmentNavigator
import com.weldeto.laika.R
import com.weldeto.laika.view.transfer.MisaRoFragment
import app.navigation.NavigationHelper

/** Opens the share screen from the editor with [arguments], the preview image travelling as a shared element. */
class ShareNavigation(
    private val fragment: MisaRoFragment,
    private val arguments: Bundle,
    private val extras: FragmentNavigator.Extras,
) {
    fun run() {
        val navController = NavigationHelper.findNavController(fragment)
        if (navController.currentDestination?.getAction(R.id.action_misaRoFragment_to_shareFragment) == null) return
        navController.navigate(R.id.action_misaRoFragment_to_shareFragment, arguments, null, extras)
    }
}
