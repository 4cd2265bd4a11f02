/*
 * FragmentProfileActionsBinding.inflate is wrapped as a three-argument function value, and
 * INFLATER holds one shared instance so the binding factory can be passed wherever such a function
 * is expected.
 */
package app.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldeto.laika.databinding.FragmentProfileActionsBinding

class ProfileActionsBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileActionsBinding {

    override fun invoke(
        inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ): FragmentProfileActionsBinding {
        return FragmentProfileActionsBinding
            .inflate(inflater, parent, attachToParent)
    }

    companion object {
        val INFLATER = ProfileActionsBindingInflater()
    }
}
