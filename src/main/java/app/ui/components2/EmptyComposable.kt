/*
 * Draws nothing: invoke returns at once unless the change bits masked with 0xb equal 2 and the
 * composer is skipping, and only then does it call skipToGroupEnd. DEFAULT is one shared
 * two-argument instance.
 */
package app.ui.components2

import kotlin.Unit as z_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer as r_2
import kotlin.jvm.functions.Function2 as n_2

/**
 * Contenido vacío: sólo salta el grupo cuando Compose puede omitirlo.
 */
class EmptyComposable(arity: Int) : Lambda<Any?>(arity), n_2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as r_2
        if (((p2 as Number).toInt() and 0xb) != 2 || !(composer as r_2).skipping) {
            return z_2
        }
        (composer as r_2).skipToGroupEnd()
        return z_2
    }

    companion object {
        @kotlin.jvm.JvmField
        val DEFAULT = EmptyComposable(2)
    }
}
