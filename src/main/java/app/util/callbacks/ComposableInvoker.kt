/*
 * Passes content, the composer and mask with its lowest bit set to one of three render calls
 * chosen by kind.
 */
package app.util.callbacks

import extensions.AppExtensions
import kotlin.jvm.internal.Lambda

class ComposableInvoker(
    @JvmField val content: y0.p_2,
    @JvmField val mask: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun compose(view: m0.n_2, changed: Int) {
        when (kind) {
            // mask or 1 sets bit 0, so mask 6 becomes 7 and mask 7 stays 7. Kind 2 or any other
            // kind goes to AppExtensions.Content.
            0 -> r_2.a(content, view, m0.t_2.n(mask or 1))
            1 -> d0.e_2.b(content, view, m0.t_2.n(mask or 1))
            else -> AppExtensions.Content(content, view, m0.t_2.n(mask or 1))
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        compose(p1 as m0.n_2, (p2 as Number).toInt())
        return Unit
    }
}
