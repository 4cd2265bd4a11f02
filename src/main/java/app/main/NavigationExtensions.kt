package app.main

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.service.NavigationDispatcher

/** Navigates by [directions] unless the current screen can't take them (e.g. a second tap): then nothing. */
fun NavController.safeNavigate(directions: NavDirections) = NavigationDispatcher.navigate(this, directions)
