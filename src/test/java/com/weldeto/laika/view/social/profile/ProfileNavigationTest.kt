/*
 * Checks the sign-in providers and the navigation arguments between profile screens without
 * starting any screen. It builds each directions object, reads its action id, and decodes its
 * arguments with the args class the destination reads. A value only survives this if both sides
 * use the same keys.
 */
package com.weldeto.laika.view.social.profile

import android.app.Application
import app.auth.ProviderBuilder
import app.profile.nav.EditProfileAction
import app.profile.nav.UserListAction
import app.social.profile.UserProfileArgs
import app.social.profile.UserProfileToUserListDirections
import app.ui.editprofile.EditProfileFragmentArgs
import app.ui.users.ActionUserListToUserProfile
import app.ui.users.UserListArgs
import com.weldeto.laika.AppRunner
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.remote.dto.ProfileDto
import com.weldeto.laika.data.main.datasource.remote.dto.UserDto
import com.weldeto.laika.view.social.users.list.ListType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * What the sign-in and the profile screens rest on (their flows from the start: ProfilesFlowTest): the sign-in
 * flow's providers, and the arguments each profile screen hands the next one under the keys that one reads.
 */
@RunWith(AppRunner::class)
@Config(application = Application::class)
class ProfileNavigationTest {

    @Test
    fun signInOffersFacebookPhoneAndEmail() {
        // Three builders produce their provider ids in this order.
        val providers = listOf(ProviderBuilder(3), ProviderBuilder(1), ProviderBuilder(0)).map { it.build().providerId }
        assertEquals(listOf("facebook.com", "phone", "password"), providers)
    }

    @Test
    fun aProfileOpensItsListsForThatUser() {
        // From another user's profile, user 7's following list is opened.
        val fromProfile = UserProfileToUserListDirections(7L, ListType.FOLLOWING)
        assertEquals(R.id.action_userProfileFragment_to_userListFragment, fromProfile.actionId)
        // Decoded the way the list screen reads its arguments.
        val args = UserListArgs.fromBundle(fromProfile.arguments)
        assertEquals(7L, args.userId)
        assertEquals(ListType.FOLLOWING, args.listType)
        // The header title follows from the list type.
        assertEquals("Following", args.header.title)

        // The own profile uses a different action id but the same argument keys.
        val fromOwnProfile = UserListAction(9L, ListType.FOLLOWERS)
        assertEquals(R.id.action_myProfileFragment_to_userListFragment, fromOwnProfile.actionId)
        assertEquals(ListType.FOLLOWERS, UserListArgs.fromBundle(fromOwnProfile.arguments).listType)
    }

    @Test
    fun aListedUserOpensTheirProfile() {
        val user = UserDto(5L, "Bob", "http://localhost/bob.png", subscribed = true, myProfile = false)
        val directions = ActionUserListToUserProfile(user)
        assertEquals(R.id.action_userListFragment_to_userProfileFragment, directions.actionId)
        // Only the user's id is checked after the bundle round trip.
        assertEquals(5L, UserProfileArgs.fromBundle(directions.arguments).user.id)
    }

    @Test
    fun theOwnProfileOpensTheEditorWithTheProfile() {
        // Positional arguments: the checks below rely only on about being "Painter" and on the
        // like notification flag being off.
        val profile = ProfileDto(3L, "Ann", "", "Painter", 0, 1, 2, emptyList(), true, false, true)
        val directions = EditProfileAction(profile)
        assertEquals(R.id.action_myProfileFragment_to_editProfileFragment, directions.actionId)
        val edited = EditProfileFragmentArgs.fromBundle(directions.arguments).profile
        assertEquals("Painter", edited.about)
        // The flag survives the round trip as false, not as a default.
        assertEquals(false, edited.notificationLikeEnabled)
    }
}
