package app.lazylist

// Returns the key of a list item; the index is only unboxed.
class ItemKeyFunction(val variant: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Both variants behave the same. A non-Number index or an item that is not ImageToImageParams
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> {
                (p1 as Number).toInt()
                (p2 as ImageToImageParams).key
            }
            else -> {
                (p1 as Number).toInt()
                (p2 as ImageToImageParams).key
            }
        }
    }

    /**
     * These are shared instances, so every list of one variant reuses a single key function.
     */
    companion object {
        val instanceZero = ItemKeyFunction(0)
        val instanceOne = ItemKeyFunction(1)
    }
}
