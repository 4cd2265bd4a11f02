/*
 * Inflates FragmentBaseComposeBinding from an inflater, an optional parent and an attach-to-parent
 * flag; BaseComposeFragment uses it as its binding factory.
 */
package app.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldeto.laika.databinding.FragmentBaseComposeBinding

object ComposeFragmentInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBaseComposeBinding {
  override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean,
  ): FragmentBaseComposeBinding {
    return FragmentBaseComposeBinding.inflate(p1, p2, p3)
  }
}
