/*
 * Launches a background coroutine on the view model's scope that skips the referral promo, then
 * calls the wrapped callback; every kind takes these same two steps.
 */
package app.promo

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.Unit

class ReferralChainAction(private val viewModel: ReferralViewModel, private val action: () -> Unit, private val kind: Int) : Function0<Unit> {
    override fun invoke() {

        when (kind) {
            0 -> {
                // launch does not suspend, so the callback below runs without waiting for the skip
                // to finish.
                viewModel.viewModelScope.launch(Dispatchers.IO) { SkipReferralPromoCoroutine(viewModel).invoke() }
                action.invoke()
            }
            else -> {
                viewModel.viewModelScope.launch(Dispatchers.IO) { SkipReferralPromoCoroutine(viewModel).invoke() }
                action.invoke()
            }
        }
    }
}
