/*
 * Applies one of two constraint setups to the i_2 scope it receives. Kind 0 makes one d_2.l call
 * linking scope.d to scope.c.b with 10f. Any other kind makes three zero-offset links from d, f
 * and g to fields of scope.c, then calls b and c on the scope.
 */
package premium

import g9.d_2
import app.lambdas.c_2
import app.lambdas.i_2
import app.lambdas.j_2

class ConstraintLambda(private val kind: Int) : Function1<i_2, Unit> {
    override operator fun invoke(scope: i_2) {
        when (kind) {
            0 -> {
                val parent: j_2 = scope.c
                d_2.l(scope.d, parent.b, 10f, 4)
            }
            else -> {
                val parent: j_2 = scope.c
                d_2.l(scope.d, parent.b, 0.0f, 6)
                d_2.l(scope.f, parent.d, 0.0f, 6)
                d_2.k(scope.g, parent.e, 0.0f, 6)
                scope.b(c_2.d())
                scope.c(c_2.c())
            }
        }
    }
}
