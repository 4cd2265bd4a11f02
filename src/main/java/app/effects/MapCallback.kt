/*
 * Map callback that accepts any map and does nothing.
 */
package app.effects

internal object MapCallback : (Map<*, *>) -> Unit {
    override fun invoke(map: Map<*, *>) {
    }
}
