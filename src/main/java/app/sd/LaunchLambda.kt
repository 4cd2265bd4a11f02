/*
 * Wraps one call to r_2.A as a no-argument function, passing the view model, state, context,
 * launcher and activity. Both kind branches pass identical arguments, so kind does not change the
 * call.
 */
package app.sd

import android.app.Activity
import android.content.Context
import app.state.MutableSharedState
import app.state.SharedState
import com.google.android.gms.common.internal.r_2

internal class LaunchLambda(
    private val viewModel: TransferViewModel,
    private val state: SharedState<*>,
    private val context: Context,
    private val launcher: MutableSharedState<*>,
    private val activity: Activity,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                r_2.A(viewModel, state, context, launcher, activity)
            }
            else -> {
                r_2.A(viewModel, state, context, launcher, activity)
            }
        }
    }
}
