package app.ui.options

import graph.Node

/**
 * Returns its argument unchanged.
 */
object IdentityFunction : (Node) -> Node {
    /**
     * No copy is made; callers get back the very same node instance.
     */
    override fun invoke(value: Node): Node = value
}
