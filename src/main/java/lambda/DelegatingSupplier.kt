/*
 * Calls resolve() on the wrapped source when kind is 0; any other kind returns the source itself.
 */
package lambda

class DelegatingSupplier(
    private val source: ModifierCompanion,
    private val kind: Int
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> source.resolve()
            else -> source
        }
    }
}
