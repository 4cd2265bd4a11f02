package app.lottie

class StateCheck(private val viewModel: Modifier2, private val kind: Int) : Function0<Boolean> {
    /**
     * Kind 0: composition or error present; 1: error present; 2: neither present; any other:
     * composition present.
     */
    override fun invoke(): Boolean = when (kind) {
        0 -> viewModel.compositionState.value != null || viewModel.errorState.value != null
        1 -> viewModel.errorState.value != null
        2 -> viewModel.compositionState.value == null && viewModel.errorState.value == null
        else -> viewModel.compositionState.value != null
    }
}
