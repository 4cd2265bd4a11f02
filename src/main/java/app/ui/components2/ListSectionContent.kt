/*
 * Stores the arguments of either the category row call (kind 0) or the icon label call (kind 1) so
 * the call can be made again. invoke casts its arguments to a composer and an int and calls
 * render, which picks the call by kind.
 */
package app.ui.components2

import com.google.android.gms.common.internal.r_2
import components.IconLabels
import kn.z_2
import kotlin.jvm.internal.Lambda
import state.t_2
import xn.n_2
import app.util.functions.p_2

/**
 * Vuelve a componer la fila de categorías (kind 0) o la etiqueta con icono (kind 1)
 * con los argumentos guardados.
 */
class ListSectionContent : Lambda<Any?>, n_2 {
    val kind: Int
    val modifier: p_2
    val id: Long
    val payload: Any?
    val content: Any?
    val changedFlags: Int

    constructor(
        modifier: p_2,
        id: Long,
        icon: h1.c_2,
        payload: String,
        changedFlags: Int
    ) : super(2) {
        kind = 1
        this.modifier = modifier
        this.id = id
        // In kind 1, payload holds the icon and content holds the string, the same order in which
        // the IconLabel branch of render reads them back. Swapping them makes its casts fail.
        this.payload = icon
        this.content = payload
        this.changedFlags = changedFlags
    }

    constructor(
        modifier: p_2,
        items: List<Any?>,
        id: Long,
        content: xn.k_2,
        changedFlags: Int
    ) : super(2) {
        kind = 0
        this.modifier = modifier
        this.payload = items
        this.id = id
        this.content = content
        this.changedFlags = changedFlags
    }

    fun render(composer: m0.n_2, changed: Int) {
        // The stored flags get bit 1 set before they reach t_2.n, so stored flags 4 become 5.
        val rendered = t_2.n(changedFlags or 1)
        when (kind) {
            0 -> r_2.h(modifier, payload as List<Any?>, id, content as xn.k_2, composer, rendered)
            else -> IconLabels.IconLabel(modifier, id, payload as h1.c_2, content as String, composer, rendered)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        render(p1 as m0.n_2, (p2 as Number).toInt())
        return z_2.a
    }
}
