/*
 * Lazily supplies a fragment or its arguments bundle, chosen by kind.
 */
package app.paywall

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsLambda(
    private val kind: Int, // 0 = ownerFragment, 1 = screenArgs
    private val fragment: Fragment,
) : () -> Any? {
    private fun Fragment.argumentsOrThrow(): Bundle =
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")

    override fun invoke(): Any? = when (kind) {
        // Kinds 1, 3, 4, 6, 9 and 11 return the arguments, throwing if they are null; any other
        // kind returns the fragment.
        1, 3, 4, 6, 9, 11 -> fragment.argumentsOrThrow()
        else -> fragment
    }
}
