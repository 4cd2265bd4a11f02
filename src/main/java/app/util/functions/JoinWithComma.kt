/*
 * Fold step over Modifier elements that builds a comma-separated string from an empty start.
 */
package app.util.functions

import androidx.compose.ui.Modifier

// Appends each element's string form, separated by ", "
class JoinWithComma : (String, Modifier.Element) -> String {
    override fun invoke(acc: String, item: Modifier.Element): String {
        // An empty accumulator marks the first element, so no leading separator is added.
        return if (acc.isEmpty()) item.toString() else "$acc, $item"
    }

    companion object {
        val instance = JoinWithComma()
    }
}
