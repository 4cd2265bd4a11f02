/*
 * Full-screen dialog for typing a text label and picking its colour. A TextResult is rebuilt by
 * copy on every text edit and colour pick, and the field's text colour follows the picked colour.
 * Done hides the keyboard, posts the result to the parent PickIconAndEmojiFragment and pops back.
 */
package com.weldeto.laika.view.transfer.fragments.edit.tools.text

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFullScreenDialogFragment
import com.weldeto.laika.databinding.FragmentPickTextBinding
import com.weldeto.laika.view.transfer.fragments.edit.tools.PickIconAndEmojiFragment
import colors.ColorAdapter as StoreValueState

class PickTextFragment : BaseFullScreenDialogFragment<FragmentPickTextBinding>() {

  /**
   * First set in onViewCreated, after the listeners are attached but before the user can type or
   * pick a colour.
   */
  lateinit var result: TextResult
  lateinit var adapter: StoreValueState

  override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPickTextBinding =
    FragmentPickTextBinding::inflate

  override fun onStart() {
    super.onStart()
    dialog?.apply {
      // Stretches the window over the whole screen and makes its default background transparent.
      window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    binding?.apply {
      textEt.doAfterTextChanged {
        result = result.copy(text = it.toString())
      }

      adapter = StoreValueState(
        onSelectColor = {
          result = result.copy(color = it)
          textEt.setTextColor(result.color)
        }
      )
      // Starts with empty text and the adapter's current colour, and the field is tinted the same
      // way, so the preview matches the result from the start.
      result = TextResult("", adapter.value)
      textEt.setTextColor(adapter.value)

      pickColorRv.adapter = adapter
      doneBt.setOnClickListener {
        // Hides the keyboard before the dialog is popped, so it does not stay open afterwards.
        imm.hideSoftInputFromWindow(textEt.windowToken, 0)
        (requireParentFragment() as PickIconAndEmojiFragment).pickTextLiveData.value = result
        findNavController().popBackStack()
      }

      // Forces the keyboard open and focuses the field, so typing can start at once.
      imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
      textEt.requestFocus()
    }
  }
}
