/*
 * A single-argument function object that ignores its input and always returns null.
 */
package app.ui.list

import kotlin.jvm.internal.Lambda

internal object NoOpLambda : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return null
    }
}
