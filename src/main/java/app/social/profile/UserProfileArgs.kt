package app.social.profile

import android.os.Bundle
import androidx.navigation.NavArgs
import com.weldeto.laika.data.main.datasource.remote.dto.SimpleUserDto

/**
 * The user profile screen's argument: the [user] to show, under the key "user" that the
 * directions to the screen write.
 */
class UserProfileArgs(val user: SimpleUserDto) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserProfileArgs {
            bundle.classLoader = UserProfileArgs::class.java.classLoader
            val user = bundle.getSerializable("user") as? SimpleUserDto
                ?: throw IllegalArgumentException("Required argument \"user\" is missing or null")
            return UserProfileArgs(user)
        }
    }
}
