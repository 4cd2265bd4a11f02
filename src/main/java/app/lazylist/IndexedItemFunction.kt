/*
 * Lets an ItemKeyFunction be called with only an index, by looking up the entry in items and
 * passing both the index and the entry.
 */
package app.lazylist

class IndexedItemFunction(
    val itemFunction: ItemKeyFunction,
    val items: List<Any?>,
    val variant: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Both variant branches do the same work, and an index outside items throws.
        return when (variant) {
            0 -> {
                val index = (p1 as Number).toInt()
                itemFunction.invoke(index, items[index])
            }
            else -> {
                val index = (p1 as Number).toInt()
                itemFunction.invoke(index, items[index])
            }
        }
    }
}
