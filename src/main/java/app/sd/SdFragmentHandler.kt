/*
 * Handles one-argument callbacks for an SdFragment, chosen by kind. Kind 0 reads the argument as
 * an SdNavAction and either pops the back stack or navigates to the subscription directions. Any
 * other kind reads it as ShareInitData and navigates to its encoded directions.
 */
package app.sd

import app.navigation.NavigationHelper
import app.service.NavigationDispatcher
import com.weldeto.laika.view.sd.SdFragment
import com.weldeto.laika.view.transfer.fragments.share.select.ShareInitData

internal class SdFragmentHandler(
    private val fragment: SdFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A non-SdNavAction argument throws ClassCastException here, and actions other
                // than BACK and SUBSCRIPTION do nothing.
                when (p1 as SdNavAction) {
                    SdNavAction.BACK -> NavigationHelper.findNavController(fragment).popBackStack()
                    SdNavAction.SUBSCRIPTION -> {
                        NavigationDispatcher.navigate(
                            navigator = NavigationHelper.findNavController(fragment),
                            directions = LoadState.encoder.directionsFor(null),
                        )
                    }
                    else -> {
                    }
                }
            }
            else -> {
                // The nullable cast lets null through, but the !! below then throws, so this
                // branch needs non-null ShareInitData.
                val data = p1 as ShareInitData?
                NavigationDispatcher.navigate(
                    navigator = NavigationHelper.findNavController(fragment),
                    directions = LoadState.encoder.encode(data!!),
                )
            }
        }
    }
}
