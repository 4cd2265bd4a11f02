package app.feed.nav

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weldeto.laika.R

/**
 * The feed's way to the search screen (the search button of its top bar).
 */
class FeedNavigationFactory {
    companion object {
        fun createDirections(): NavDirections = ActionOnlyNavDirections(R.id.action_global_searchFragment)
    }
}
