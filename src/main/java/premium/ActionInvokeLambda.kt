/*
 * Runs one of four PageSink actions chosen by kind: 0 runs action0, 1 runs action2, 2 runs
 * action3, and any other value runs action1.
 */
package premium

class ActionInvokeLambda(
    private val sink: PageSink,
    private val kind: Int,
) : Function0<Unit> {

    override operator fun invoke() {
        when (kind) {
            0 -> sink.action0()
            1 -> sink.action2()
            2 -> sink.action3()
            else -> sink.action1()
        }
    }
}
