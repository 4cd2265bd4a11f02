package referrer

import g9.d_2
import kotlin.jvm.internal.Lambda
import app.lambdas.i_2

class TitleConstraints(arity: Int) : Lambda<Unit>(arity), (i_2) -> Unit {

    override fun invoke(scope: i_2) {
        val parent = scope.c
        val anchor = parent.c
        d_2.k(scope.e, anchor, 0.0f, 6)
        d_2.l(scope.d, parent.b, 14.5f, 4)
    }

    companion object {
        /**
         * This lambda holds no state, so one shared instance serves every caller.
         */
        @JvmField
        val INSTANCE = TitleConstraints(1)
    }
}
