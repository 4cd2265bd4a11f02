/*
 * Answers a yes/no question about a LottieCompositionResult picked by kind: 0 means it holds a
 * value or an error, 1 means it failed, 2 means it is still pending, and any other kind means it
 * succeeded.
 */
package app.lottie

import com.airbnb.lottie.compose.LottieCompositionResult as Modifier2

class StateCheck(private val viewModel: Modifier2, private val kind: Int) : Function0<Boolean> {
    override fun invoke(): Boolean = when (kind) {
        0 -> viewModel.value != null || viewModel.error != null
        1 -> viewModel.error != null
        2 -> viewModel.value == null && viewModel.error == null
        else -> viewModel.value != null
    }
}
