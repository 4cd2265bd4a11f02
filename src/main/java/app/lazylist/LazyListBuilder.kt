/*
 * Fills a lazy container from the list held in itemsState. It builds a per-index key function from
 * ItemKeyFunction, a factory from q.c_2 and an ItemContentLambda wrapped by u0.c_2, then hands
 * these to the receiver together with the item count.
 */
package app.lazylist

import state.h1_2
import x.f_2
import x.i_2
import y.m_2

class LazyListBuilder(
    val itemsState: h1_2,
    val itemContent: Function3<Any?, Any?, Any?, Any?>,
    val variant: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                // The list is read once, so count and every lambda refer to the same list; a value
                // that is not a List throws.
                val items = itemsState.value as List<Any?>
                val key = ItemKeyFunction.instanceZero
                val count = items.size
                val keyLambda = IndexedItemFunction(key, items, 0)
                val keyFactory = q.c_2(8, items)
                val itemContentLambda = ItemContentLambda(items, itemContent, 0)
                // Variant 0 bundles the key function, the factory and the content into one f_2 and
                // passes it to the receiver's a.a.
                val composableContent = u0.c_2(itemContentLambda, true, -1091073711)
                (p1 as i_2).a.a(
                    count,
                    f_2(keyLambda, keyFactory, composableContent)
                )
            }
            else -> {
                // Variant 1 needs an m_2 receiver and passes the same values to p one by one. It
                // uses 9 instead of 8 for q.c_2 and its own group number.
                val items = itemsState.value as List<Any?>
                val key2 = ItemKeyFunction.instanceOne
                val count2 = items.size
                val keyLambda2 = IndexedItemFunction(key2, items, 1)
                val keyFactory2 = q.c_2(9, items)
                val itemContentLambda2 = ItemContentLambda(items, itemContent, 1)
                (p1 as m_2).p(
                    count2,
                    keyLambda2,
                    keyFactory2,
                    u0.c_2(itemContentLambda2, true, 1229287273)
                )
            }
        }
    }
}
