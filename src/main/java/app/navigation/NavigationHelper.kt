package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The app's helpers that find a screen's navigation (R8 merged them into one holder under several names; the
 * callers' `navigation.NavigationHelper`, `navhost.NavigationHelper`, ... are this one).
 */
object NavigationHelper {

    /** The NavController of the nav host that holds [fragment]. */
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun findController(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun getNavController(fragment: Fragment): NavController = findNavController(fragment)
}
