/*
 * Navigation directions for a user profile: the UserDto passed in is kept as a SimpleUserDto and
 * put into a new Bundle under the key "user" on each read of arguments; equals, hashCode and
 * toString all use that one field.
 */
package app.nav

import android.os.Bundle
import android.os.Parcelable
import com.weldeto.laika.data.main.datasource.remote.dto.SimpleUserDto
import com.weldeto.laika.data.main.datasource.remote.dto.UserDto
import androidx.navigation.NavDirections as f0_2
import java.io.Serializable

class UserProfileActionArgs(user: UserDto) : f0_2 {

    /**
     * Assigning a UserDto here compiles only if UserDto is a SimpleUserDto, and the same object is
     * stored.
     */
    val user: SimpleUserDto = user

    // resource id of the navigation action
    override val actionId: Int = 2131427427

    fun a(): Int = actionId

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // The check uses the declared type SimpleUserDto, not the runtime class of user.
        if (Parcelable::class.java.isAssignableFrom(SimpleUserDto::class.java)) {
            result.putParcelable("user", this.user as android.os.Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SimpleUserDto::class.java)) {
            result.putSerializable("user", this.user as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(SimpleUserDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserProfileActionArgs

        if (user != other.user) return false

        return true
    }

    override fun hashCode(): Int {
        return user.hashCode()
    }

    override fun toString(): String {
        return "ActionGlobalUserProfileFragment(user=$user)"
    }
}
