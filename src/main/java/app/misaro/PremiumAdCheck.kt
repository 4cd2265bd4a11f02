/*
 * Decides on each call whether to show an ad. A premium user never triggers one; anyone else does
 * when the shared MisaRoViewModel.instanceCount is a nonzero multiple of five.
 */
package app.misaro

import analytics.EventLogger
import android.content.Context

class PremiumAdCheck(
    private val viewModel: MisaRoViewModel,
    private val context: Context
) {

    // Every fifth check (after the first) shows an ad to users without premium.
    suspend fun run() {
        val hasPremium = viewModel.billingRepository.hasPremiumStatus()
        if (!hasPremium) {
            if (MisaRoViewModel.instanceCount != 0 && MisaRoViewModel.instanceCount % 5 == 0) {
                viewModel.loadErrorEvent.postValue(Unit)
                val showCount = viewModel.mainRepository.setShowAddAndGetCount()
                EventLogger.logAdShown(showCount, context)
            }
        }
        // This runs for premium users too, so their calls still advance the count.
        MisaRoViewModel.instanceCount++
    }
}
