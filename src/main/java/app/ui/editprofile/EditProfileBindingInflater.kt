/*
 * Exposes FragmentEditProfileBinding.inflate as one shared function value, so code that expects an
 * inflater, container and attach-flag factory can create the edit-profile view binding.
 */
package app.ui.editprofile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldeto.laika.databinding.FragmentEditProfileBinding

object EditProfileBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditProfileBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentEditProfileBinding =
        FragmentEditProfileBinding.inflate(inflater, container, attachToParent)
}
