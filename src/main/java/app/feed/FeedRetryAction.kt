/*
 * Serves as a no-argument callback whose kind picks the action: 0 navigates back from the
 * fragment, 1 retries the adapter's failed load, and other kinds return Koin parameters that hold
 * the fragment's default filter.
 */
package app.feed

import app.service.NavigationDispatcher.navigateBack as closeScreen
import org.koin.core.parameter.parametersOf

class FeedRetryAction(private val fragment: AbstractFeedFragment, private val kind: Int) : () -> Any? {

    fun performAction(): Unit {
        when (kind) {
            0 -> closeScreen(fragment)
            else -> fragment.adapter?.retry()
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            0, 1 -> performAction()
            else -> parametersOf(fragment.getDefaultFilter())
        }
    }
}
