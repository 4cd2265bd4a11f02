/*
 * Bottom sheet listing emojis in a grid; tapping one hands the choice up to the enclosing
 * PickIconAndEmojiFragment and closes the sheet. The sheet keeps no state of its own, because the
 * parent's live data carry the result.
 */
package com.weldeto.laika.view.transfer.fragments.edit.tools.emoji

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseBottomSheetFragment
import com.weldeto.laika.databinding.FragmentPickEmojiBinding
import com.weldeto.laika.view.transfer.fragments.edit.tools.PickIconAndEmojiFragment
import emoji.EmojiAdapter

class PickEmojiFragment : BaseBottomSheetFragment<FragmentPickEmojiBinding>(4) {

  override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPickEmojiBinding =
    FragmentPickEmojiBinding::inflate

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Posting the emoji also clears the parent's icon result, so only the emoji stays picked. Each
    // cast throws if this sheet is hosted by any fragment other than PickIconAndEmojiFragment.
    val adapter = EmojiAdapter(requireContext()) { emojiData ->
      (requireParentFragment() as PickIconAndEmojiFragment).pickEmojiLiveData.value = emojiData
      (requireParentFragment() as PickIconAndEmojiFragment).iconResultLiveData.value = null
      findNavController().popBackStack()
    }
    binding?.emojiRv?.adapter = adapter
  }
}
