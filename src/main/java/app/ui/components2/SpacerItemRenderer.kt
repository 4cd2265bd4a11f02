/*
 * Draws one item through the same layout call a_2.b with one of two modifiers, and the companion
 * holds one shared instance per kind. kind 0 takes a grid item scope and uses c_2.b(modifier, 10).
 * kind 1 and any other value go through renderItem with c_2.k(modifier, 6).
 */
package app.ui.components2

import kn.z_2
import kotlin.jvm.internal.Lambda
import state.n_2
import state.r_2
import xn.o_2
import y.s_2

/**
 * Items separadores: kind 0 para el grid, el resto para listas.
 */
class SpacerItemRenderer(val kind: Int) : Lambda<Any?>(3), o_2 {

    fun renderItem(scope: x.b_2, composer: n_2, changed: Int) {
        val modifier = y0.m_2.b
        // Mask 0x51 keeps bits 0x1, 0x10 and 0x40. Changed 0x12 gives 0x10 and can reach P when
        // B() is true, while 0x11 always draws.
        if ((changed and 0x51) == 0x10 && (composer as r_2).B()) {
            composer.P()
        } else {
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.k(modifier, 6), composer)
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // Separador dentro de un item de grid
        0 -> {
            val scope = p1 as s_2
            val composer = p2 as n_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) == 0x10 && (composer as r_2).B()) {
                composer.P()
                z_2.a
            } else {
                val modifier = y0.m_2.b
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.b(modifier, 10), composer)
                z_2.a
            }
        }
        1 -> {
            renderItem(p1 as x.b_2, p2 as n_2, (p3 as Number).toInt())
            z_2.a
        }
        else -> {
            renderItem(p1 as x.b_2, p2 as n_2, (p3 as Number).toInt())
            z_2.a
        }
    }

    /**
     * spacerBeforeItem and spacerDefault follow the same path.
     */
    companion object {
        @kotlin.jvm.JvmField
        val spacerAfterItem = SpacerItemRenderer(0)
        @kotlin.jvm.JvmField
        val spacerBeforeItem = SpacerItemRenderer(1)
        @kotlin.jvm.JvmField
        val spacerDefault = SpacerItemRenderer(2)
    }
}
