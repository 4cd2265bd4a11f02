/*
 * Exposes one of four ApplyStyleControlsActions callbacks as a no-argument function, picked by an
 * integer selector.
 */
package app.style.controls

import app.misaro.NavigationTarget

/**
 * Selectors 0 and 1 navigate and 2 shares; every other value, negatives included, runs the
 * experiment.
 */
private fun ApplyStyleControlsActions.selectAction(type: Int): () -> Unit = when (type) {
    0 -> { { navigate(NavigationTarget.BACK) } }
    1 -> { { navigate(NavigationTarget.SUBSCRIPTION_OFFER) } }
    2 -> { { share() } }
    else -> { { runExperiment() } }
}

class NavigationAction(
    val callbacks: ApplyStyleControlsActions,
    val selector: Int
) : () -> Unit {
    override fun invoke(): Unit = callbacks.selectAction(selector).invoke()
}
