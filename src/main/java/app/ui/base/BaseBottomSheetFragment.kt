package app.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import analytics.EventLogger
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * BaseBottomSheetFragment
 *
 * Abstract base class for displaying bottom sheet dialogs using ViewBinding.
 *
 * - Uses `createBinding` to initialize the view binding for the fragment's content view.
 * - Automatically logs screen views.
 * - Applies the value passed into the constructor via `peekHeight` (or the default value
 *  defined in this class) as the state of the dialog's BottomSheetBehavior when the fragment starts.
 *
 * Subclasses should:
 * - Implement `createBinding` to inflate their layout.
 * - Optionally access the `binding` property to call on bound views.
 */
abstract class BaseBottomSheetFragment<VB : ViewBinding>(
  val peekHeight: Int = DEFAULT_PEEK_HEIGHT
) : BottomSheetDialogFragment() {

  companion object {

    /**
     * Used when no peekHeight is passed to the constructor.
     */
    private const val DEFAULT_PEEK_HEIGHT = 3
  }

  abstract fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> VB

  var binding: VB? = null

  /**
   * Final so every subclass gets the binding and screen-view log; layouts come only from
   * createBinding.
   */
  final override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // attachToRoot is false because the fragment manager attaches the returned root.
    binding = createBinding().invoke(inflater, container, false)
    EventLogger.logScreenView(requireContext(), this::class.java.simpleName)
    return binding?.root
  }

  final override fun onDestroyView() {
    super.onDestroyView()
    // The fragment can outlive its view, so binding is null between onDestroyView and the next
    // onCreateView.
    binding = null
  }

  final override fun onStart() {
    super.onStart()
    try {
      dialog?.let {
        val behavior = BottomSheetBehavior.from(it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!)
        behavior.state = peekHeight
      }
    } catch (e: Exception) {
      // Failures finding the sheet view or its behavior are recorded here and not rethrown, so
      // onStart completes.
      FirebaseCrashlytics.getInstance().recordException(e)
    }
  }
}
