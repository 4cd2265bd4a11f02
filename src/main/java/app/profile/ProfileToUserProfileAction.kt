/*
 * This is a navigation direction that carries a SimpleUserDto under the key "user" to the
 * destination behind its action id. Equality and hashing depend only on that user.
 */
package app.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.remote.dto.SimpleUserDto
import java.io.Serializable

class ProfileToUserProfileAction(
    val user: SimpleUserDto
) : NavDirections {
    override val actionId: Int = R.id.action_profileActionsFragment_to_userProfileFragment
    /**
     * A new Bundle is built on each read. The user is stored as Parcelable if SimpleUserDto
     * implements it, otherwise as Serializable, and if it implements neither, reading arguments
     * throws UnsupportedOperationException.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SimpleUserDto::class.java)) {
                result.putParcelable("user", this.user as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SimpleUserDto::class.java)) {
                result.putSerializable("user", this.user as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SimpleUserDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    /**
     * Two directions are equal when their users are equal, and hashCode uses the same field so the
     * two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ProfileToUserProfileAction) return false

        if (user != other.user) return false
        return true
    }

    override fun hashCode(): Int {
        return user.hashCode()
    }

    override fun toString(): String {
        return "ActionProfileActionsFragmentToUserProfileFragment(user=$user)"
    }
}
