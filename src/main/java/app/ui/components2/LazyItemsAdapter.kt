/*
 * Turns an index into itemContent applied to that list element, or, with kind 1, fills a lazy
 * grid. The grid gets one block of items.size entries drawn by a kind 0 ModelItemRenderer, then
 * the footer item with the footerSpan lambda. Every kind other than 1 behaves like kind 0.
 */
package app.ui.components2

import kn.z_2
import kotlin.jvm.internal.Lambda
import y.g0_2

/**
 * Aplica [itemContent] al elemento de la lista según el índice y, con kind 1,
 * construye el contenido del grid de modelos.
 */
class LazyItemsAdapter(
    val kind: Int,
    val items: List<Any?>,
    val itemContent: xn.k_2
) : Lambda<Any?>(1), xn.k_2 {

    /**
     * This constructor always yields the kind 1 grid builder.
     */
    constructor(
        itemContent: xn.k_2,
        items: List<Any?>
    ) : this(1, items, itemContent)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> renderItem((p1 as Number).toInt())
        1 -> {
            val grid = p1 as g0_2
            val size = items.size
            // The nested kind 0 adapter gives each index the gridContentType result, which is
            // null.
            val contentType = LazyItemsAdapter(0, items, GridItemLambdas.gridContentType)
            val renderer = ModelItemRenderer(
                kind = 0,
                payload = itemContent,
                items = items
            )
            val content = u0.c_2(renderer, true, 699646206)
            val realGrid = grid as y.m_2
            realGrid.p(size, null, contentType, content)
            g0_2.b(grid, GridItemLambdas.footerSpan, ModelGridItems.footer, 5)
            z_2.a
        }
        else -> renderItem((p1 as Number).toInt())
    }

    fun renderItem(i: Int): Any? = itemContent.invoke(items[i])
}
