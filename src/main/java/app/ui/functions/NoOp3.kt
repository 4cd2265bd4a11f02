package app.ui.functions

/** Three-argument callback that does nothing. */
object NoOp3 : Function3<Any?, Any?, Any?, Unit> {
    /**
     * One shared instance that ignores all three arguments, null included.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
    }
}
