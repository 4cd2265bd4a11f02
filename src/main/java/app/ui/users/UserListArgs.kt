package app.ui.users

import android.os.Bundle
import androidx.navigation.NavArgs
import com.weldeto.laika.view.social.users.list.ListType

/**
 * The user list screen's arguments: whose list ([userId]) and which one ([listType]), under the
 * keys its directions write.
 */
class UserListArgs(val userId: Long, val listType: ListType) : NavArgs {

    /** The list's heading and empty-list message, as its type gives them. */
    val header: ListType get() = listType

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserListArgs {
            bundle.classLoader = UserListArgs::class.java.classLoader
            require(bundle.containsKey("userId")) { "Required argument \"userId\" is missing" }
            val listType = bundle.getSerializable("listType") as? ListType
                ?: throw IllegalArgumentException("Required argument \"listType\" is missing or null")
            return UserListArgs(bundle.getLong("userId"), listType)
        }
    }
}
