/*
 * Navigation directions from the my-profile screen to a user list, carrying a user id and which
 * list to show.
 */
package app.profile.nav

import android.os.Bundle
import android.os.Parcelable
import com.weldeto.laika.R
import com.weldeto.laika.view.social.users.list.ListType
import androidx.navigation.NavDirections
import java.io.Serializable

data class UserListAction(val userId: Long, val listType: ListType) : NavDirections {
    override val actionId: Int = R.id.action_myProfileFragment_to_userListFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // userId is always stored as a long; only listType needs the type check.
            result.putLong("userId", this.userId)
            // The check is on ListType's class, so it gives the same branch every call; Parcelable
            // is tried first, and if neither applies each read of arguments throws.
            if (Parcelable::class.java.isAssignableFrom(ListType::class.java)) {
                result.putParcelable("listType", this.listType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ListType::class.java)) {
                result.putSerializable("listType", this.listType as Serializable)
            } else {
                throw UnsupportedOperationException(ListType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String = "ActionMyProfileFragmentToUserListFragment(userId=" + userId + ", listType=" + listType + ")"
}
