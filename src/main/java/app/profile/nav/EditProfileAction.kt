/*
 * Navigation directions from the my-profile screen to profile editing, carrying the ProfileDto
 * under the argument key "profile".
 */
package app.profile.nav

import android.os.Bundle
import android.os.Parcelable
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.remote.dto.ProfileDto
import androidx.navigation.NavDirections
import java.io.Serializable

data class EditProfileAction(val profile: ProfileDto) : NavDirections {
    override val actionId: Int = R.id.action_myProfileFragment_to_editProfileFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type test is on ProfileDto's class, not the instance, so every call takes the
            // same branch; Parcelable wins if both apply, and if neither applies each read of
            // arguments throws.
            if (Parcelable::class.java.isAssignableFrom(ProfileDto::class.java)) {
                result.putParcelable("profile", profile as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProfileDto::class.java)) {
                result.putSerializable("profile", profile as Serializable)
            } else {
                throw UnsupportedOperationException(ProfileDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String = "ActionMyProfileFragmentToEditProfileFragment(profile=" + profile + ")"
}
