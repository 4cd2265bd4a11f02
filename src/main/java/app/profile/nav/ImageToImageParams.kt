package app.profile.nav

import android.view.View
import app.navigation.NavigationHelper
import app.service.NavigationDispatcher
import com.weldeto.laika.data.main.datasource.remote.dto.ProfileDto
import com.weldeto.laika.view.social.profile.my.MyProfileFragment
import com.weldeto.laika.view.social.users.list.ListType

/**
 * A click on the own profile screen for the loaded [profile]; [kind] picks the button: 0 edit the
 * profile, 1 the followers list, 2 the following list.
 */
class ImageToImageParams(
    private val profile: ProfileDto,
    private val fragment: MyProfileFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val directions = when (kind) {
            0 -> EditProfileAction(profile)
            1 -> UserListAction(profile.id, ListType.FOLLOWERS)
            else -> UserListAction(profile.id, ListType.FOLLOWING)
        }
        NavigationDispatcher.navigate(NavigationHelper.findController(fragment), directions)
    }
}
