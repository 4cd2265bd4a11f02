/*
 * Supplies, according to its fixed index, either the fragment itself or that fragment's arguments
 * Bundle.
 */
package app.avatar

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(
    private val fragment: Fragment,
    private val index: Int
) : () -> Any?{
    private fun requireArguments(): Bundle = fragment.arguments ?: throw IllegalStateException(
        "Fragment $fragment has null arguments"
    )

    override fun invoke(): Any? {
        return when(index) {
            // Indices listed here return the fragment; any other index throws
            // IllegalStateException when the arguments are null.
            0, 2, 4, 5, 6, 7, 8, 10, 11,
            13, 15, 17, 18, 20, 21, 22,
            24, 26, 27, 28 -> fragment
            else -> requireArguments()
        }
    }
}
