/*
 * Wraps FragmentShareToAppBinding.inflate as a three-argument function value, so code that expects
 * a (LayoutInflater, ViewGroup?, Boolean) factory can build the share screen's binding.
 */
package share.toapp.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldeto.laika.databinding.FragmentShareToAppBinding

object ShareToAppBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentShareToAppBinding> {

  override fun invoke(
      layoutInflater: LayoutInflater,
      container: ViewGroup?,
      attachToParent: Boolean
  ) = FragmentShareToAppBinding.inflate(layoutInflater, container, attachToParent)
}
