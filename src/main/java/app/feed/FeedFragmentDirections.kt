package app.feed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.remote.dto.UserDto

/**
 * Where both feed screens go from a post, by the graph's global actions: a post's comments (arg
 * postId) and its author's profile (arg user).
 */
class FeedFragmentDirections private constructor() {

    private class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        fun actionToCommentsFragment(postId: Long): NavDirections =
            app.nav.CommentsActionArgs(postId)

        fun actionToUserProfileFragment(user: UserDto): NavDirections =
            Action(R.id.action_global_userProfileFragment, Bundle().apply { putSerializable("user", user) })
    }
}
