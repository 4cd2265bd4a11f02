/*
 * Supplies a function object that inflates the unsupported-device fragment's view binding by
 * forwarding its three arguments to the generated inflate method.
 */
package unsupported

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldeto.laika.databinding.FragmentUnsupportedDeviceBinding

class UnsupportedDeviceBindingInflater : (
    LayoutInflater,
    ViewGroup?,
    Boolean,
) -> FragmentUnsupportedDeviceBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentUnsupportedDeviceBinding =
        FragmentUnsupportedDeviceBinding.inflate(inflater, container, attachToParent)

    companion object {
        // One shared instance, so callers can pass the same inflater around instead of creating
        // new ones.
        val inflater: UnsupportedDeviceBindingInflater = UnsupportedDeviceBindingInflater()
    }
}
