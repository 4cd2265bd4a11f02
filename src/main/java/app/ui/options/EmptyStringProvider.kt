package app.ui.options

import model.Element

/**
 * Maps any element to an empty string.
 */
object EmptyStringProvider : (Element) -> String {
    /**
     * The argument is never read, so every element gives the same result.
     */
    override fun invoke(state: Element): String = ""
}
