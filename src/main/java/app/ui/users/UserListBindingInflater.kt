/*
 * Forwards the inflater, optional parent and attach flag to the generated user-list binding,
 * wrapped as a function object the fragment can invoke.
 */
package app.ui.users

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldeto.laika.databinding.FragmentUserListBinding

object UserListBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentUserListBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentUserListBinding {
        return FragmentUserListBinding.inflate(p1, p2, p3)
    }
}
