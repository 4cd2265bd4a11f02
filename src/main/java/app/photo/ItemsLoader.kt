/*
 * Maps every ShareTarget entry through a helper built from the view model and context,
 * post-processes the list, and emits the result to shareTargets.
 */
package app.photo

import android.content.Context
import app.ui.render.e0_2
import u1.m0_2

class ItemsLoader(
    @JvmField val viewModel: ShareViewModel,
    @JvmField val context: Context
) : suspend (e0_2) -> Unit {
    override suspend fun invoke(scope: e0_2) {
        qg.d_2.I(200L)
        val targets = ShareTarget.entries
        val resultList = ln.v_2.D1(ln.v_2.z1(ln.v_2.y1(m0_2(1, viewModel, context), targets), 3))
        viewModel.shareTargets.emit(resultList)
    }
}
