package state

/**
 * The app's outlined steps of a data-class hashCode (R8 merged them into one holder): each adds one field's hash to
 * the running [acc] and multiplies by [m] (31) for the next field.
 */
object q1_2 {

    /** (acc + x.hashCode()) * m, for a callback field. */
    @JvmStatic
    fun g(x: Any, acc: Int, m: Int): Int = (acc + x.hashCode()) * m

    /** (acc + x.hashCode()) * m, for any object field. */
    @JvmStatic
    fun h(x: Any, acc: Int, m: Int): Int = (acc + x.hashCode()) * m

    /** (acc + Boolean.hashCode(b)) * m. */
    @JvmStatic
    fun i(b: Boolean, acc: Int, m: Int): Int = (acc + b.hashCode()) * m

    /** (acc + Float.hashCode(f)) * m. */
    @JvmStatic
    fun d(f: Float, acc: Int, m: Int): Int = (acc + f.hashCode()) * m
}
