package app.ui.components2

import kn.z_2
import kotlin.jvm.internal.Lambda
import state.r_2
import xn.n_2

/**
 * Contenido vacío: sólo salta el grupo cuando Compose puede omitirlo.
 */
class EmptyComposable(arity: Int) : Lambda<Any?>(arity), n_2 {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as m0.n_2
        // P() runs only when the flags masked by 0xb are exactly 2 and B() is true. A value of 6
        // qualifies, and 3 does not.
        if (((p2 as Number).toInt() and 0xb) != 2 || !(composer as r_2).B()) {
            return z_2.a
        }
        (composer as r_2).P()
        return z_2.a
    }

    companion object {
        @kotlin.jvm.JvmField
        val DEFAULT = EmptyComposable(2)
    }
}
