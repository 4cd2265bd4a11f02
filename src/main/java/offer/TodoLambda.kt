package offer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.service.NavigationDispatcher
import com.weldeto.laika.R
import com.weldeto.laika.view.subscription.initial.InitialOfferFragment

/** The initial offer's way on (kind 0): to the main screen, the one step the graph gives the paywall. */
class TodoLambda(private val fragment: InitialOfferFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        NavigationDispatcher.navigate(
            fragment.findNavController(),
            ActionOnlyNavDirections(R.id.action_initialOfferFragment_to_selectImageFragment)
        )
    }
}
