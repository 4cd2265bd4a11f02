/*
 * Wraps the generated binding's three-argument inflate as a function object, and the companion
 * holds one shared instance so callers can reuse it instead of building new ones.
 */
package app.social.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldeto.laika.databinding.FragmentUserProfileBinding

// Function reference to FragmentUserProfileBinding.inflate(LayoutInflater, ViewGroup?, Boolean).
class ProfileBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentUserProfileBinding> {
    companion object {
        val inflater = ProfileBindingInflater()
    }

    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentUserProfileBinding =
        FragmentUserProfileBinding.inflate(p1, p2, p3)
}
