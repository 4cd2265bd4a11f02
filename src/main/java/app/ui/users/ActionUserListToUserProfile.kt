/*
 * Navigation direction from the user list to a profile screen, carrying one user under the key
 * user.
 */
package app.ui.users

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.remote.dto.SimpleUserDto
import java.io.Serializable

class ActionUserListToUserProfile(
    val user: SimpleUserDto,
) : NavDirections {
    override val actionId: Int get() = R.id.action_userListFragment_to_userProfileFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made at runtime on the DTO's class. Parcelable is tried first and
            // Serializable second; a type with neither makes reading arguments throw, so the
            // mismatch only shows when navigation runs.
            if (Parcelable::class.java.isAssignableFrom(SimpleUserDto::class.java)) {
                result.putParcelable("user", this.user as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SimpleUserDto::class.java)) {
                result.putSerializable("user", this.user as Serializable)
            } else {
                throw UnsupportedOperationException(SimpleUserDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Two directions are equal when their users are equal, which keeps equals consistent with
     * hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionUserListToUserProfile) return false
        if (this.user != other.user) return false
        return true
    }

    override fun hashCode(): Int {
        return user.hashCode()
    }

    override fun toString(): String {
        return "ActionUserListFragmentToUserProfileFragment(user=" + user + ")"
    }
}
