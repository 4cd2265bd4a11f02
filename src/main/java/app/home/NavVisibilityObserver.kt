/*
 * Observer whose kind picks one of three reactions to an emitted value. Kind 0 treats the value as
 * a View visibility constant and slides the bottom navigation in or out over 300 ms. Kind 1 treats
 * it as an online flag and forwards it to the activity's navigationListener. Any other kind shows
 * a RetryDialog whose retry runs ActivityFinisher kind 0. The casts throw ClassCastException if
 * the value has the wrong type.
 */
package app.home

import android.view.View
import com.weldeto.laika.view.AppActivity
import androidx.constraintlayout.widget.ConstraintSet
import app.anim.NavEndAction
import dialog.RetryDialog

class NavVisibilityObserver(
    private val activity: AppActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
            // Any value other than VISIBLE, such as GONE or INVISIBLE, takes the hide path.
            val vis = value as Int
            val binding = activity.binding
            val set = ConstraintSet().apply {
                if (vis == View.VISIBLE) {
                    with(binding.bottomNavView) {
                        visibility = vis
                        animate()
                            .translationY(0f)
                            .setDuration(300)
                            .withEndAction(NavEndAction(this, 0))
                            .start()
                    }
                } else {
                    // Hiding marks the nav's constraint INVISIBLE on the parent layout, then slides the
                    // nav down by its own height.
                    clone(binding.parentCl)
                    setVisibility(binding.bottomNavView.id, View.INVISIBLE)
                    applyTo(binding.parentCl)
                    with(binding.bottomNavView) {
                        animate()
                            .translationY(height.toFloat())
                            .setDuration(300)
                            .withEndAction(NavEndAction(this, 1))
                            .start()
                    }
                }
            }
            }
            1 -> {
            val isOnline = value as Boolean
            if (isOnline) {
                activity.navigationListener.onShown(activity)
            } else {
                activity.navigationListener.onHidden()
            }
            }
            else -> {
            (RetryDialog(true)).apply {
                // with(...){this} just yields the ActivityFinisher itself, so retrying calls
                // requestLogin.
                onRetry = with(ActivityFinisher(activity, 0)){this}
            }.show(activity)
            }
        }
    }
}
