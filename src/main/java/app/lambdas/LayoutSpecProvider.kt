/*
 * Maps any layout state to a constraint dimension fixed by kind; the companion keeps one shared
 * instance per kind, and the state argument is never read.
 */
package app.lambdas

import androidx.constraintlayout.compose.State as LayoutState
import androidx.constraintlayout.core.state.Dimension as LayoutSpec

/**
 * Returns a fixed LayoutSpec for any layout state, chosen by [kind].
 */
class LayoutSpecProvider(
    private val kind: Int,
) : Function1<LayoutState, LayoutSpec> {

    companion object {
        val FILL_FACTORY = LayoutSpecProvider(0)
        val WRAP_FACTORY = LayoutSpecProvider(1)
        val FIT_CONTENT_FACTORY = LayoutSpecProvider(2)
    }

    /**
     * Kind 2, like any kind other than 0 and 1, falls to a plain wrap dimension.
     */
    override operator fun invoke(state: LayoutState): LayoutSpec = when (kind) {
        0 -> LayoutSpec.createSuggested(LayoutSpec.SPREAD_DIMENSION)
        1 -> LayoutSpec.createSuggested(LayoutSpec.WRAP_DIMENSION)
        else -> LayoutSpec.createWrap()
    }
}
