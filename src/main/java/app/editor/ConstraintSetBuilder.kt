/*
 * One function object is chosen by the id given at construction, and invoke runs the matching case
 * of applyConstraints on the scope it receives. Each case calls g9.d_2.l or g9.d_2.k with one of
 * the scope's d, e, f and g members and a member of either scope.c or the refs object. Some cases
 * then also pass a u2.c_2 value to scope.b or scope.c. Across every case, a 0f offset is always
 * paired with 6 and a non-zero offset with 4. Ids above 18 share the else branch.
 */
package app.editor

class ConstraintSetBuilder(
    private val refs: u2.j_2,
    private val id: Int
) : (u2.i_2) -> Unit {

    /**
     * invoke only delegates, so the same cases can run through the function type or through a
     * direct call to applyConstraints.
     */
    override fun invoke(scope: u2.i_2) {
        applyConstraints(scope)
    }

    fun applyConstraints(scope: u2.i_2) {

        // Cases that read results use the refs fixed at construction, and cases that read parent
        // use the scope passed on each call.
        val results: u2.j_2 = refs
        when (id) {

            0 -> {
                val parent = scope.c
                g9.d_2.l(scope.d, parent.b, 0f, 6)
                g9.d_2.k(scope.e, results.e, 0f, 6)
                g9.d_2.l(scope.f, parent.d, 0f, 6)
                g9.d_2.k(scope.g, parent.e, 0f, 6)
                scope.b(u2.c_2.c())
                scope.c(u2.c_2.c())
                return
            }

            // Cases 1 and 2 have identical bodies, so changing one does not change the other.
            1 -> {
                val parent = scope.c
                // The 8f margin is used for both the l calls and the u2.i_2.a call, so changing it
                // moves all three together.
                val margin = 8f
                g9.d_2.l(scope.d, parent.b, margin, 4)
                g9.d_2.l(scope.f, parent.d, margin, 4)
                scope.c(u2.c_2.c())
                u2.i_2.a(scope, results.e, parent.e, margin)
                return
            }

            2 -> {
                val parent = scope.c
                val margin = 8f
                g9.d_2.l(scope.d, parent.b, margin, 4)
                g9.d_2.l(scope.f, parent.d, margin, 4)
                scope.c(u2.c_2.c())
                u2.i_2.a(scope, results.e, parent.e, margin)
                return
            }

            3 -> {
                val parent = scope.c
                g9.d_2.l(scope.d, parent.b, 0f, 6)
                g9.d_2.k(scope.e, parent.c, 0f, 6)
                g9.d_2.l(scope.f, parent.d, 0f, 6)
                g9.d_2.k(scope.g, results.c, 8f, 4)
                scope.b(u2.c_2.c())
                scope.c(u2.c_2.c())
                return
            }

            4 -> {
                val parent = scope.c
                g9.d_2.l(scope.d, parent.b, 0f, 6)
                g9.d_2.l(scope.f, parent.d, 0f, 6)
                g9.d_2.k(scope.g, results.e, 0f, 6)
                g9.d_2.k(scope.e, results.c, 0f, 6)
                return
            }

            5 -> {
                val parent = scope.c
                g9.d_2.l(scope.d, parent.b, 0f, 6)
                g9.d_2.l(scope.f, parent.d, 0f, 6)
                g9.d_2.k(scope.g, results.e, 0f, 6)
                g9.d_2.k(scope.e, results.e, 0f, 6)
                return
            }

            // Unlike cases 0 to 5, this case passes refs members for d and f and reads only the e
            // member from scope.c.
            6 -> {
                val margin = 8f
                g9.d_2.l(scope.d, results.b, margin, 4)
                g9.d_2.l(scope.f, results.d, margin, 4)
                g9.d_2.k(scope.g, scope.c.e, margin, 4)
                scope.c(u2.c_2.c())
                return
            }

            7 -> {
                g9.d_2.l(scope.d, results.b, 0f, 6)
                g9.d_2.k(scope.e, results.c, 0f, 6)
                g9.d_2.l(scope.f, results.d, 0f, 6)
                g9.d_2.k(scope.g, results.e, 0f, 6)
                scope.c(u2.c_2.c())
                scope.b(u2.c_2.c())
                return
            }

            // Cases 8 and 9 make just two calls each and leave scope.b and scope.c untouched.
            8 -> {
                g9.d_2.k(scope.e, results.c, 3f, 4)
                g9.d_2.l(scope.d, results.b, 10f, 4)
                return
            }

            9 -> {
                // Here d is paired with results.d, not results.b as in most cases, and the offset
                // on the next call is negative at -22f.
                g9.d_2.l(scope.d, results.d, 3f, 4)
                g9.d_2.k(scope.g, results.e, -22f, 4)
                return
            }

            10 -> {
                g9.d_2.k(scope.e, results.e, 0f, 6)
                g9.d_2.l(scope.d, results.b, 0f, 6)
                g9.d_2.l(scope.f, results.d, 0f, 6)
                g9.d_2.k(scope.g, results.e, 0f, 6)
                return
            }

            11 -> {
                g9.d_2.k(scope.e, results.e, 8f, 4)
                g9.d_2.l(scope.d, results.b, 0f, 6)
                g9.d_2.l(scope.f, results.d, 0f, 6)
                return
            }

            // In cases 12 to 14 the shared 24f margin feeds both l calls, while the offset against
            // results.c differs per case: 22f, 32f and 28f. Only case 14 also calls scope.c.
            12 -> {
                val parent = scope.c
                val margin = 24f
                g9.d_2.l(scope.d, parent.b, margin, 4)
                g9.d_2.l(scope.f, parent.d, margin, 4)
                g9.d_2.k(scope.g, results.c, 22f, 4)
                return
            }

            13 -> {
                val parent = scope.c
                val margin = 24f
                g9.d_2.l(scope.d, parent.b, margin, 4)
                g9.d_2.l(scope.f, parent.d, margin, 4)
                g9.d_2.k(scope.g, results.c, 32f, 4)
                return
            }

            14 -> {
                val parent = scope.c
                val margin = 24f
                g9.d_2.l(scope.d, parent.b, margin, 4)
                g9.d_2.l(scope.f, parent.d, margin, 4)
                g9.d_2.k(scope.g, results.c, 28f, 4)
                scope.c(u2.c_2.c())
                return
            }

            15 -> {
                g9.d_2.k(scope.g, results.c, 8f, 4)
                g9.d_2.l(scope.f, results.d, 0f, 6)
                g9.d_2.l(scope.d, results.b, 0f, 6)
                return
            }

            // Case 16, case 18 and the else branch have identical bodies: f is tied to scope.c.d
            // with 32f, and scope.b receives u2.c_2.d() rather than u2.c_2.c().
            16 -> {
                g9.d_2.k(scope.g, results.c, 16f, 4)
                g9.d_2.l(scope.d, results.b, 0f, 6)
                g9.d_2.l(scope.f, scope.c.d, 32f, 4)
                scope.c(u2.c_2.c())
                scope.b(u2.c_2.d())
                return
            }

            17 -> {
                val parent = scope.c
                // The 32f margin serves both l calls and is also the argument to u2.c_2.l, so
                // margin, not a literal, sets all three.
                val margin = 32f
                g9.d_2.l(scope.d, parent.b, margin, 4)
                g9.d_2.l(scope.f, parent.d, margin, 4)
                g9.d_2.k(scope.g, results.c, 16f, 4)
                scope.c(u2.c_2.c())
                scope.b(u2.c_2.l(margin))
                return
            }

            18 -> {
                g9.d_2.k(scope.g, results.c, 16f, 4)
                g9.d_2.l(scope.d, results.b, 0f, 6)
                g9.d_2.l(scope.f, scope.c.d, 32f, 4)
                scope.c(u2.c_2.c())
                scope.b(u2.c_2.d())
                return
            }

            else -> {
                // Any id outside 0 to 18 takes this branch, for example a negative id or 19.
                g9.d_2.k(scope.g, results.c, 16f, 4)
                g9.d_2.l(scope.d, results.b, 0f, 6)
                g9.d_2.l(scope.f, scope.c.d, 32f, 4)
                scope.c(u2.c_2.c())
                scope.b(u2.c_2.d())
                return
            }
        }
    }
}
