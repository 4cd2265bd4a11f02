/*
 * With b of 0 it returns Unit; otherwise it casts the argument to Number, reads its Int and
 * returns null.
 */
package androidx.compose.foundation.lazy.layout

internal class f_2(@JvmField val b: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? =
        if (b == 0) Unit
        else {
            (p as Number).toInt()
            null
        }

    companion object {
        @JvmField
        val c: f_2 = f_2(0)

        @JvmField
        val d: f_2 = f_2(1)
    }
}
