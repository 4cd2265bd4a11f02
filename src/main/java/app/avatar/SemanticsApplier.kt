/*
 * Function object that passes each AnalyticsProvider receiver, together with the stored SwipeState
 * block, to SemanticsHelper.applySemanticsBlock.
 */
package app.avatar

import app.ui.base.SemanticsHelper
import app.lambdas.SwipeState

class SemanticsApplier(
    private val semanticsBlock: SwipeState,
    private val index: Int
) : (AnalyticsProvider) -> Unit {
    private fun applySemantics(receiver: AnalyticsProvider) {
        SemanticsHelper.applySemanticsBlock(receiver, semanticsBlock)
    }

    override fun invoke(receiver: AnalyticsProvider) {
        applySemantics(receiver)
    }
}
