/*
 * Screen base whose layout is a single Compose view. BaseBindingFragment inflates
 * FragmentBaseComposeBinding through ComposeFragmentInflater and logs the screen view. Then the
 * subclass's Content, themed with AppTypography, is set into rootComposeView.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.weldeto.laika.databinding.FragmentBaseComposeBinding
import theme.AppTypography

abstract class BaseComposeFragment : BaseBindingFragment<FragmentBaseComposeBinding>() {

  /**
   * Overriding this is needed, since BaseBindingFragment's default createBinding and
   * bindingInflater just call each other.
   */
  final override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentBaseComposeBinding =
    ComposeFragmentInflater

  @Composable
  abstract fun Content()

  final override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // super must run first because it assigns binding; colors stay at the theme defaults here.
    val currentView = super.onCreateView(inflater, container, savedInstanceState)
    binding?.rootComposeView?.setContent {
      MaterialTheme(typography = AppTypography) {
        Content()
      }
    }
    return currentView
  }
}
