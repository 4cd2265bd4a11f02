/*
 * Draws one category of a lazy row from four untyped arguments: row scope, index, composer and
 * change bits. It completes the change bits, then either calls P on the composer or draws the item
 * at rowIndex. The item gets a flag that is true only when its id equals payload, so payload 7
 * marks just the category with id 7.
 */
package app.ui.components2

import com.weldeto.laika.data.main.datasource.remote.dto.CategoryDTO
import kn.z_2
import kotlin.jvm.internal.Lambda
import state.n_2
import state.r_2
import xn.p_2

/**
 * Renderizador de los items de la fila de categorías; marca la categoría cuyo id es [payload].
 */
class CategoryItemRenderer(
    val items: List<Any?>,
    val payload: Long,
    val itemContent: xn.k_2
) : Lambda<Any?>(4), p_2 {

    override fun a(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val row = p1 as x.b_2
        val rowIndex = (p2 as Number).toInt()
        val composer = p3 as n_2
        val changed = (p4 as Number).toInt()
        var mask = changed
        // Bits 0xe and 0x70 are set here only when the caller left them at zero. With changed 0x80
        // and both composer checks false, mask ends as 0x92, which leads to P whenever B() is
        // true.
        if ((changed and 0xe) == 0) {
            mask = changed or (if ((composer as r_2).g(row)) 4 else 2)
        }
        if ((changed and 0x70) == 0) {
            mask = mask or (if ((composer as r_2).e(rowIndex)) 32 else 16)
        }
        if ((mask and 0x2db) == 0x92 && (composer as r_2).B()) {
            composer.P()
        } else {
            val item = items[rowIndex] as CategoryDTO
            val group = composer as r_2
            group.V(1128676171)
            val selected = item.id == payload
            com.google.android.gms.common.internal.r_2.z(
                item, selected, itemContent,
                group, (mask and 0xe) shr 3 and 0xe
            )
            group.t(false)
        }
        return z_2.a
    }
}
