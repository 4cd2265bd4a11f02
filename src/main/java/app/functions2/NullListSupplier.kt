/*
 * Returns a one-element list holding null; INSTANCE is the shared zero-arity instance.
 */
package app.functions2

import kotlin.jvm.internal.Lambda

class NullListSupplier(arity: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? = listOf<Any?>(null)

    companion object {
        @JvmField
        val INSTANCE = NullListSupplier(0)
    }
}
