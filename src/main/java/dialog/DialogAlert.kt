package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog

/**
 * A question dialog: a title, a description, a button that confirms ([onButtonClicked]) and one that cancels.
 * The activity asks with it before a post is deleted.
 */
class DialogAlert : DialogError() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(KEY_TITLE))
            .setMessage(args.getString(KEY_DESCRIPTION))
            .setPositiveButton(args.getString(KEY_BUTTON)) { _, _ -> onButtonClicked() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        fun show(title: String, description: String, buttonText: String, onButtonClicked: () -> Unit) =
            DialogAlert().apply {
                arguments = DialogError.arguments(title, description, buttonText)
                this.onButtonClicked = onButtonClicked
            }
    }
}
