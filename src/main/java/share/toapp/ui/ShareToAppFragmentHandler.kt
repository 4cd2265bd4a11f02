/*
 * Turns results delivered to the share screen into UI reactions, and the constructor's type
 * decides what the single argument means. Types 0 and 2 take a Boolean: type 0 shows a success
 * dialog whose dismissal runs action 0, and type 2 shows or hides the progress dialog. Type 1
 * takes a LocalUser and loads its avatar. Type 3 shows a rejection toast and navigates home, and
 * every other type offers a retry.
 */
package share.toapp.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.widget.Toast
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.local.room.entity.LocalUser
import com.weldeto.laika.databinding.DialogInformationalBinding
import com.weldeto.laika.databinding.FragmentShareToAppBinding
import com.weldeto.laika.view.transfer.fragments.share.toapp.ShareToAppFragment
import dialog.DialogState
import dialog.RetryDialog
import i5.a_2
import listeners.ViewClickListener
import n9.f_2
import app.service.NavigationDispatcher
import app.remote.offers.AppUtils

class ShareToAppFragmentHandler(
      private val fragment: ShareToAppFragment,
      private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0, 2 -> {
                // The cast throws if anything other than a Boolean arrives for these types.
                handleResult(p1 as Boolean)
            }

            1 -> {
                // The cast throws on anything that is not a LocalUser; the avatar load below is
                // skipped when the binding or its userIv is null.
                val user = p1 as LocalUser
                (fragment.binding as FragmentShareToAppBinding?)?.userIv?.let {
                    AppUtils.loadPlaceholderImage(it, user.avatarUrl)
                }
            }

            else -> {
                showToastAndNavigate()
            }
        }
    }

    private fun handleResult(result: Boolean) {
        // With type 0, a false result does nothing, so no dialog appears.
        if (type == 0) {
            if (result) {
                val message = fragment.getString(R.string.post_uploaded)
                DialogState(message).apply {
                    onDismiss = ShareToAppFragmentAction(fragment, 0)
                    val context = fragment.requireContext()
                    val binding = DialogInformationalBinding.inflate(LayoutInflater.from(context))
                    binding.messageTv.text = message
                    binding.okayBt.setOnClickListener(ViewClickListener(this, 9))
                    val newDialog = Dialog(context)
                    // The window feature must be requested before setContentView, which is why the
                    // window is configured first.
                    newDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
                    newDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    newDialog.setContentView(binding.root)
                    // With both cancel paths turned off, neither the back button nor a touch
                    // outside closes the dialog.
                    newDialog.setCancelable(false)
                    newDialog.setCanceledOnTouchOutside(false)
                    dialog = newDialog
                    newDialog.show()
                }
            }
        } else {
            fragment.progressDialog?.let {
                // True shows the progress dialog and false dismisses it; nothing happens when
                // progressDialog is null.
                if (result) it.show(fragment.requireContext()) else it.dismiss()
            }
        }
    }

    private fun showToastAndNavigate() {
        if (type == 3) {
            Toast.makeText(
                fragment.requireContext(),
                R.string.share_rejected,
                Toast.LENGTH_LONG
            ).show()
            NavigationDispatcher.navigate(
                f_2.E(fragment),
                a_2(R.id.home_fragment)
            )
        } else {
            // Any type outside 0 to 3 ends up here, and choosing retry runs action 1, which calls
            // sendPost again.
            RetryDialog(true).apply {
                onRetry = ShareToAppFragmentAction(fragment, 1)
                show(fragment.requireContext())
            }
        }
    }
}
