/*
 * Full-screen dialog base whose layout is a single Compose view. The parent inflates
 * FragmentBaseComposeBinding through ComposeBindingInflater. This class then fills its
 * rootComposeView with the subclass's Content, using AppTypography and a transparent background.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.weldeto.laika.databinding.FragmentBaseComposeBinding
import theme.AppTypography

abstract class BaseComposeDialogFragment :
  BaseFullScreenDialogFragment<FragmentBaseComposeBinding>() {

  final override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentBaseComposeBinding =
    ComposeBindingInflater

  @Composable
  abstract fun Content()

  final override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // super must run first because it assigns binding; if binding or its compose view is null, no
    // content is set.
    val currentView = super.onCreateView(inflater, container, savedInstanceState)
    binding?.rootComposeView?.setContent {
      // Theme with a transparent background so the dialog window shows through.
      MaterialTheme(
        colors = MaterialTheme.colors.copy(background = colorResource(android.R.color.transparent)),
        typography = AppTypography
      ) {
        Content()
      }
    }
    return currentView
  }
}
