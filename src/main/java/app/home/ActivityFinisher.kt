/*
 * Callback that, for kind 0, calls MainViewModel.requestLogin and, for any other kind, finishes
 * the given activity; both outer branches repeat the same inner choice.
 */
package app.home

import com.weldeto.laika.view.AppActivity

class ActivityFinisher(
    private val activity: AppActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
            when (kind) {
                0 -> app.ui.base.MainViewModel.requestLogin()
                else -> activity.finish()
            }
            }
            else -> {
            when (kind) {
                0 -> app.ui.base.MainViewModel.requestLogin()
                else -> activity.finish()
            }
            }
        }
    }
}
