/*
 * Navigation directions from the user profile to the user list, carrying a user id and a list type
 * under the fixed bundle keys userId and listType, which the destination must read by those same
 * names.
 */
package app.social.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.weldeto.laika.R
import com.weldeto.laika.view.social.users.list.ListType
import java.io.Serializable

data class UserProfileToUserListDirections(val userId: Long, val listType: ListType) :
    NavDirections {
    override val actionId: Int = R.id.action_userProfileFragment_to_userListFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putLong("userId", this.userId)
            // ListType is stored as Parcelable if it implements it, otherwise as Serializable,
            // which enums satisfy; a type with neither throws only when arguments is read, not
            // when the directions are built.
            if (Parcelable::class.java.isAssignableFrom(ListType::class.java)) {
                result.putParcelable("listType", this.listType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ListType::class.java)) {
                result.putSerializable("listType", this.listType as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    ListType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String =
        "ActionUserProfileFragmentToUserListFragment(userId=$userId, listType=$listType)"
}
