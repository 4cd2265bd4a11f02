package app.ui.functions

/** Predicate that accepts every value. */
object AlwaysTrue : Function1<Any?, Boolean> {
    /**
     * One shared instance that ignores its argument, null included.
     */
    override fun invoke(it: Any?): Boolean {
        return true
    }
}
