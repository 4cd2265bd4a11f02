package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.service.NavigationDispatcher

/** Navigates by [directions] unless the current destination can't take them (logged and dropped, as NavigationDispatcher does). */
fun NavController.navigateSafely(directions: NavDirections) = NavigationDispatcher.navigate(this, directions)
