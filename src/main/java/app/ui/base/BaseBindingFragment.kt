package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.weldeto.laika.R
import com.weldeto.laika.view.AppActivity
import analytics.EventLogger
import logging.AppLogHolder

/**
 * BaseBindingFragment
 *
 * Abstract base class for basic Fragments that use ViewBinding.
 *
 * - Uses `createBinding` to initialize the view binding for the fragment's content view.
 * - Automatically logs screen views.
 *
 * Subclasses should:
 * - Implement `createBinding` to inflate their layout.
 * - Optionally access the `binding` property to call on bound views.
 */
abstract class BaseBindingFragment<VB : ViewBinding>(contentLayoutId: Int = DEFAULT_VALUE) : Fragment(contentLayoutId) {

  companion object {

    const val DEFAULT_VALUE = 0
  }

  open fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> VB = bindingInflater
  open val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB get() = createBinding()

  val statusBarColor = R.color.cloudBurst
  var binding: VB? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // attachToRoot is false because the fragment manager attaches the returned root.
    binding = createBinding().invoke(inflater, container, false)
    AppLogHolder.log(*arrayOf<Any>())
    EventLogger.logScreenView(requireContext(), this::class.java.simpleName)
    return binding?.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The fragment can outlive its view, so binding is null between onDestroyView and the next
    // onCreateView.
    binding = null
  }

  override fun onResume() {
    super.onResume()
    when (activity) {
      is AppActivity -> {
        // Status bar recolored on each resume, only for an AppActivity host; exceptions are caught
        // and dropped.
        with(activity as AppActivity) {
          try {
            window.statusBarColor = ContextCompat.getColor(this, statusBarColor)
          } catch (e: Exception) {
          }
        }
      }
    }
  }
}
