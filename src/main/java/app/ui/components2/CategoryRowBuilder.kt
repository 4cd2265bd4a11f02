/*
 * Fills a lazy row in a fixed order: the leading item, then one interval of items.size entries,
 * then the trailing item. Each entry's content type comes from a LazyItemsAdapter over
 * rowContentType, and its content is a CategoryItemRenderer wrapped with a constant key.
 */
package app.ui.components2

import kn.z_2
import kotlin.jvm.internal.Lambda
import x.a0_2

/**
 * Contenido de la fila de categorías: item inicial, un item por categoría e item final.
 */
class CategoryRowBuilder(
    val items: List<Any?>,
    val payload: Long,
    val itemContent: xn.k_2
) : Lambda<Any?>(1), xn.k_2 {

    override fun invoke(p1: Any?): Any? {
        val rows = p1 as a0_2
        a0_2.a(rows, CategoryRowItems.leading)
        val size = items.size
        val contentType = LazyItemsAdapter(2, items, GridItemLambdas.rowContentType)
        val renderer = CategoryItemRenderer(items, payload, itemContent)
        val content = u0.c_2(renderer, true, -632812321)
        val intervals = rows as x.i_2
        val interval = x.f_2(null, contentType, content)
        intervals.a.a(size, interval)
        a0_2.a(rows, CategoryRowItems.trailing)
        return z_2.a
    }
}
