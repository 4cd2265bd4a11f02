/*
 * Describes the navigation step from the search screen to a user profile, carrying one user. The
 * navigation component reads actionId and arguments, and equality and hashing depend on the user
 * alone.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.remote.dto.SimpleUserDto
import java.io.Serializable

class SearchToUserProfileAction(
        val user: SimpleUserDto
) : NavDirections {
    override val actionId: Int get() = R.id.action_searchFragment_to_userProfileFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // The Bundle method is chosen at run time from the interfaces SimpleUserDto implements. If
        // neither applies, reading arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(SimpleUserDto::class.java)) {
            result.putParcelable("user", this.user as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SimpleUserDto::class.java)) {
            result.putSerializable("user", this.user as Serializable)
        } else {
            throw UnsupportedOperationException(SimpleUserDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun hashCode(): Int {
        // Matches equals, which compares only the user, so equal actions always hash alike.
        return user.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as SearchToUserProfileAction

        return user == that.user
    }

    override fun toString(): String {
        return "ActionSearchFragmentToUserProfileFragment(" +
                "user=" + user +
                ")"
    }
}
