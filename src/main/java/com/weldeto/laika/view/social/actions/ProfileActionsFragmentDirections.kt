package com.weldeto.laika.view.social.actions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.nav.PostDetailActionArgs
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto

/** Where the profile actions (activity) screen leads: the user's own profile, or a post's detail. */
object ProfileActionsFragmentDirections {

    fun actionToProfileFragment(): NavDirections = ActionOnlyNavDirections(R.id.myProfileFragment)

    fun toPostDirections(post: PostDto): NavDirections = PostDetailActionArgs(post)
}
