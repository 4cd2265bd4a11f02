/*
 * Fragment-bound callback chosen by kind: kind 0 pops the navigation back stack and returns Unit;
 * any other kind wraps the fragment view model's preview info as Koin injection parameters.
 */
package app.paywall

import androidx.navigation.fragment.findNavController
import com.weldeto.laika.view.subscription.regular.SubscriptionOfferFragment
import org.koin.core.parameter.parametersOf

internal class SubscriptionOfferLambda(
    private val fragment: SubscriptionOfferFragment,
    private val kind: Int, // 0 = navigate back, else = view model parameters
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            fragment.findNavController().popBackStack(); Unit
        }

        else -> parametersOf(fragment.viewModel.previewInfo)
    }
}
