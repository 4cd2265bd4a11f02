/*
 * Builds a one-button AlertDialog from three strings kept in the fragment's arguments, so a
 * recreated dialog reads its title, description and label again. The click runs onButtonClicked.
 * That callback is a plain field, so a recreated instance starts with the empty default. The
 * companion's show only builds the fragment, and showIn displays it. DialogAlert reuses the same
 * keys and the same arguments helper.
 */
package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A message dialog: a title, a description and one button that closes it (then [onButtonClicked] runs).
 * The activity shows it after a post's deletion finished or failed.
 */
open class DialogError : AppCompatDialogFragment() {

    var onButtonClicked: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(KEY_TITLE))
            .setMessage(args.getString(KEY_DESCRIPTION))
            .setPositiveButton(args.getString(KEY_BUTTON)) { _, _ -> onButtonClicked() }
            .create()
    }

    /**
     * The tag is the runtime class's simple name, so a DialogAlert and a DialogError get different
     * tags.
     */
    fun showIn(fragmentManager: FragmentManager) {
        show(fragmentManager, javaClass.simpleName)
    }

    companion object {
        internal const val KEY_TITLE = "title"
        internal const val KEY_DESCRIPTION = "description"
        internal const val KEY_BUTTON = "button"

        internal fun arguments(title: String, description: String, buttonText: String) = Bundle().apply {
            putString(KEY_TITLE, title)
            putString(KEY_DESCRIPTION, description)
            putString(KEY_BUTTON, buttonText)
        }

        /**
         * Returns the configured fragment without displaying it; the caller passes it to showIn.
         */
        fun show(title: String, description: String, buttonText: String, onButtonClicked: () -> Unit) =
            DialogError().apply {
                arguments = arguments(title, description, buttonText)
                this.onButtonClicked = onButtonClicked
            }
    }
}
