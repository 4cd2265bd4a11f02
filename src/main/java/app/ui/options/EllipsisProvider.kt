package app.ui.options

import model.Element

/**
 * Maps any element to an ellipsis.
 */
object EllipsisProvider : (Element) -> String {
    /**
     * The argument is never read; every element maps to the same three dots.
     */
    override fun invoke(current: Element): String = "..."
}
