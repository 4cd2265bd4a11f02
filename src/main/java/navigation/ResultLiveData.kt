package navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment

/**
 * The result that a screen opened from [fragment] hands back under [key] (see `NavigationDispatcher.setResult`),
 * as live data of [fragment]'s back-stack entry; null when [fragment] is not on a navigation back stack.
 */
fun <T> resultLiveData(fragment: Fragment, key: String): MutableLiveData<T>? =
    NavHostFragment.findNavController(fragment).currentBackStackEntry?.savedStateHandle?.getLiveData(key)
