package app.ui.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.weldeto.laika.R
import com.weldeto.laika.view.AppActivity
import analytics.EventLogger

/**
 * BaseFullScreenDialogFragment
 *
 * Abstract base class to handle rendering for full screen dialog.
 *
 * - Uses `createBinding` to initialize the view binding for the fragment's content view.
 * - Automatically logs screen views.
 *
 * Subclasses should:
 * - Optionally access the `binding` property to access the bound view.
 */
abstract class BaseFullScreenDialogFragment<VB : ViewBinding> : AppCompatDialogFragment() {

  abstract fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> VB

  val statusBarColor = R.color.cloudBurst
  var binding: VB? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // attachToRoot is false because the dialog attaches the returned root.
    binding = createBinding().invoke(inflater, container, false)
    EventLogger.logScreenView(requireContext(), this::class.java.simpleName)
    return binding?.root
  }

  final override fun onDestroyView() {
    super.onDestroyView()
    // Cleared so binding is null between onDestroyView and the next onCreateView.
    binding = null
  }

  final override fun onResume() {
    super.onResume()
    // Only an AppActivity host gets its status bar recolored, on every resume.
    when (activity) {
      is AppActivity -> {
        with(activity as AppActivity) {
          try {
            // Exceptions while setting the color are caught and dropped, so onResume always
            // completes.
            window.statusBarColor = ContextCompat.getColor(this, statusBarColor)
          } catch (e: Exception) {
          }
        }
      }
    }
  }

  override fun onStart() {
    super.onStart()
    // Applied again on each start after the content is attached, keeping the window full-screen.
    dialog?.window?.setLayout(
      WindowManager.LayoutParams.MATCH_PARENT,
      WindowManager.LayoutParams.MATCH_PARENT
    )
  }

  // Not cancelable by back press or outside touches; the dialog is dismissed from code.
  final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = Dialog(requireActivity())
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    // Transparent window background so only the bound content shows.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.window?.setLayout(
      WindowManager.LayoutParams.MATCH_PARENT,
      WindowManager.LayoutParams.MATCH_PARENT
    )
    // Set on the fragment, which applies it to the dialog it shows.
    isCancelable = false
    return dialog
  }
}
