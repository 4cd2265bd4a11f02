/*
 * Reusable constraint blocks picked by variant and shared through three companion instances: start
 * is 0, center is 1 and end is 2. invoke only forwards the scope to applyTo.
 */
package tiles

import g9.d_2
import kotlin.jvm.internal.Lambda
import app.lambdas.c_2
import app.lambdas.i_2

class ButtonConstraints(
    val variant: Int
) : Lambda<Unit>(1), (i_2) -> Unit {

    fun applyTo(scope: i_2) {
        // Any variant other than 0 or 1 takes the else branch, the same one that end uses.
        when (variant) {
            0 -> {
                val parent = scope.c
                val anchor = parent.e
                // Variant 0 uses 6 against parent.e and 32 on both side links, with 4 as the last
                // argument each time.
                d_2.k(scope.g, anchor, 6f, 4)
                val margin = 32f
                d_2.l(scope.d, parent.b, margin, 4)
                d_2.l(scope.f, parent.d, margin, 4)
                scope.c(c_2.c())
                scope.b(c_2.d())
            }
            1 -> {
                val parent = scope.c
                val anchor = parent.b
                // Variant 1 uses zero for all three links and passes 6 as the last argument.
                d_2.l(scope.d, anchor, 0.0f, 6)
                d_2.k(scope.e, parent.c, 0.0f, 6)
                d_2.l(scope.f, parent.d, 0.0f, 6)
                scope.c(c_2.c())
                scope.b(c_2.d())
            }
            else -> {
                val parent = scope.c
                val anchor = parent.c
                // Only this branch makes no calls to scope.c or scope.b.
                d_2.k(scope.e, anchor, 16f, 4)
                d_2.l(scope.d, parent.b, 10f, 4)
            }
        }
    }

    override fun invoke(scope: i_2) {
        applyTo(scope)
    }

    companion object {
        @JvmField
        val start = ButtonConstraints(0)

        @JvmField
        val center = ButtonConstraints(1)

        @JvmField
        val end = ButtonConstraints(2)
    }
}
