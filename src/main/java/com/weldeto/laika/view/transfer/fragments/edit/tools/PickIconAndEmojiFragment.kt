package com.weldeto.laika.view.transfer.fragments.edit.tools

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import com.weldeto.laika.R
import com.weldeto.laika.view.transfer.fragments.edit.tools.text.TextResult

/**
 * The editor's sticker pickers' host (the `pickEmojiFragment` and `pickTextFragment` destinations): it shows the
 * emoji picker or the text picker (by class name, as the graph names screens) as its child, takes what the child picks ([pickEmojiLiveData],
 * [pickTextLiveData]; an icon pick in [iconResultLiveData]) and hands it back to the editor under
 * `RESULT_EMOJI_KEY` / `RESULT_TEXT_KEY`. It has no face of its own and closes with its child.
 */
class PickIconAndEmojiFragment : DialogFragment() {

    val pickEmojiLiveData = MutableLiveData<String?>()
    val pickTextLiveData = MutableLiveData<TextResult?>()
    val iconResultLiveData = MutableLiveData<Any?>()

    private val childGone = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            if (isAdded && !isStateSaved && fm.fragments.none { it is DialogFragment }) dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pickEmojiLiveData.observe(this) { emoji -> if (emoji != null) handBack(RESULT_EMOJI_KEY, emoji) }
        pickTextLiveData.observe(this) { text -> if (text != null) handBack(RESULT_TEXT_KEY, text) }
        childFragmentManager.registerFragmentLifecycleCallbacks(childGone, false)
        if (savedInstanceState == null) {
            val picker = when (NavHostFragment.findNavController(this).currentDestination?.id) {
                R.id.pickTextFragment -> TEXT_PICKER
                else -> EMOJI_PICKER
            }
            (childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, picker) as DialogFragment)
                .show(childFragmentManager, PICKER_TAG)
        }
    }

    /** An invisible window that lets the picker above it take every touch. */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(requireContext()).apply {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissAllowingStateLoss()
    }

    private fun handBack(key: String, value: Any) {
        NavHostFragment.findNavController(this).previousBackStackEntry?.savedStateHandle?.set(key, value)
    }

    companion object {
        const val RESULT_EMOJI_KEY = "RESULT_EMOJI_KEY"
        const val RESULT_TEXT_KEY = "RESULT_TEXT_KEY"
        private const val PICKER_TAG = "picker"
        private const val TEXT_PICKER = "com.weldeto.laika.view.transfer.fragments.edit.tools.text.PickTextFragment"
        private const val EMOJI_PICKER = "com.weldeto.laika.view.transfer.fragments.edit.tools.emoji.PickEmojiFragment"
    }
}
