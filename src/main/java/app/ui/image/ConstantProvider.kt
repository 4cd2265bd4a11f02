/*
 * Zero-argument function that returns its construction value on every call.
 */
package app.ui.image

class ConstantProvider(private val value: Any?) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? = value
}
