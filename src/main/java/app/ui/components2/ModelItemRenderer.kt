/*
 * Draws one grid cell: a casts its four arguments to scope, index, composer and change bits and
 * hands them to renderItem. kind 0 reads items as AiModelDTO and gives payload to AiModelCard as
 * its lambda. Any other kind reads items as Uri and gives the itemHandler of payload, which must
 * be a PhotoGridState.
 */
package app.ui.components2

import aimodel.AiModelCards
import android.net.Uri
import com.weldeto.laika.data.main.datasource.remote.dto.AiModelDTO
import kn.z_2
import kotlin.jvm.internal.Lambda
import state.n_2
import state.r_2
import photos.PhotoItems
import state.PhotoGridState
import xn.p_2
import y.s_2

/**
 * Contenido de los items del grid: tarjeta de modelo (kind 0) o imagen por Uri (resto).
 */
class ModelItemRenderer(
    val kind: Int,
    val payload: Any?,
    val items: List<Any?>
) : Lambda<Any?>(4), p_2 {

    override fun a(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as s_2
        val index = (p2 as Number).toInt()
        val composer = p3 as n_2
        val changed = (p4 as Number).toInt()
        renderItem(scope, index, composer, changed)
        return z_2.a
    }

    fun renderItem(scope: s_2, index: Int, composer: n_2, changed: Int) {
        var mask = changed
        // Bits 0xe and 0x70 are set only when the caller left them at zero: 4 or 2 from g(scope),
        // and 32 or 16 from e(index). With changed 0x80 and both checks false, the mask is 0x92.
        if ((changed and 0xe) == 0) {
            mask = changed or (if ((composer as r_2).g(scope)) 4 else 2)
        }
        when (kind) {
            0 -> {
                if ((changed and 0x70) == 0) {
                    mask = mask or (if ((composer as r_2).e(index)) 32 else 16)
                }
                // Se omite si nada cambió y Compose permite saltar el grupo
                if ((mask and 0x2db) == 0x92 && (composer as r_2).B()) {
                    composer.P()
                } else {
                    // Throws when index is outside items or when kind does not match the element
                    // type.
                    val model = items[index] as AiModelDTO
                    val group = composer as r_2
                    // Each branch opens V with its own constant key and closes with t(false) after
                    // the item call.
                    group.V(1660421408)
                    AiModelCards.AiModelCard(model, payload as xn.k_2, group, (mask and 0xe) shr 3 and 0xe)
                    group.t(false)
                }
            }
            else -> {
                if ((changed and 0x70) == 0) {
                    mask = mask or (if ((composer as r_2).e(index)) 32 else 16)
                }
                if ((mask and 0x2db) == 0x92 && (composer as r_2).B()) {
                    composer.P()
                } else {
                    val uri = items[index] as Uri
                    val group = composer as r_2
                    group.V(-1464734580)
                    PhotoItems.PhotoItem(uri, (payload as PhotoGridState).itemHandler, group, 8)
                    group.t(false)
                }
            }
        }
    }
}
