/*
 * Forwards key and lambda to AnimatedContainer, passing t_2.n of the stored flags ORed with 1 and
 * ignoring the flags given at call time.
 */
package ui.animation

import state.n_2
import state.t_2

// All variants behave the same.
class ComposableContentLambda(
      private val key: Any?,
      private val lambda: (n_2, Int) -> Unit,
      private val changed: Int,
      variant: Int,
) : (n_2, Int) -> Unit {
    override fun invoke(composer: n_2, changedFlags: Int) {
        AnimatedContainer(key, lambda, composer, t_2.n(changed or 1))
    }
}
