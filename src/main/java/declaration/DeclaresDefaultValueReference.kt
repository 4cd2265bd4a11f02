/*
 * Reports whether a store state declares a default value by casting it to ViewState; any other
 * state type makes the cast throw.
 */
package declaration

import no.StoreState
import qo.ViewState

internal class DeclaresDefaultValueReference : (StoreState) -> Boolean {
    override fun invoke(state: StoreState): Boolean = (state as ViewState).declaresDefaultValue()

    companion object {
        val instance: DeclaresDefaultValueReference = DeclaresDefaultValueReference()
    }
}
