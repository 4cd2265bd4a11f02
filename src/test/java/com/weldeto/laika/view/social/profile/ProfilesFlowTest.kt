package com.weldeto.laika.view.social.profile

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.feed2.FeedAdapter
import app.feed2.PostItem
import app.imaging.BitmapUtils
import com.firebase.ui.auth.IdpResponse
import com.firebase.ui.auth.data.model.User
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.gson.GsonBuilder
import com.weldeto.laika.AppRunner
import com.weldeto.laika.AppTesting.navController
import com.weldeto.laika.AppTesting.navHost
import com.weldeto.laika.AppTesting.tap
import com.weldeto.laika.BackendAtReservedAddress
import com.weldeto.laika.DeviceGpu
import com.weldeto.laika.R
import com.weldeto.laika.ReservedBackendAddress
import com.weldeto.laika.data.main.datasource.local.room.MainDbStorage
import com.weldeto.laika.data.main.datasource.remote.RemoteStorage
import com.weldeto.laika.data.main.datasource.remote.dto.ProfileDto
import com.weldeto.laika.data.main.datasource.remote.firebase.auth.FirebaseAuthManager
import com.weldeto.laika.data.main.datasource.remote.network.AccessTokenInterceptor
import com.weldeto.laika.data.main.datasource.remote.network.LaikaApi
import com.weldeto.laika.data.main.datasource.remote.network.NetworkMonitor
import com.weldeto.laika.data.main.datasource.remote.request.MakePostRequest
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse
import com.weldeto.laika.view.TestMedia
import com.weldeto.laika.view.avatar.AiAppStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Sign-in, sign-out and the profile screens from the app's start, against the backend stand-in server, reached as a
 * user does: sign-in from the home's settings icon (the sign-in stand-in completes with the account the test gives:
 * Firebase Auth's current user, and the sign-in activity's result), then the home's community button to the feed;
 * the app authorises on the server, keeps the user in Room and shows the bottom bar on the social screens. Another
 * user's profile opens from their post in the feed: its counts, follow and unfollow, the followers and following
 * lists; the own profile and the activity list open from the bottom bar: editing the profile and its avatar, the
 * actions on the user's posts; signing out.
 */
@RunWith(AppRunner::class)
@Config(shadows = [DeviceGpu.Gles::class, DeviceGpu.Surface::class])
class ProfilesFlowTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val localData by lazy { MainDbStorage(app) }

    /** A fresh backend for each test, at the address the App (made before this runs) was given. */
    @get:Rule
    val backend = BackendAtReservedAddress()
    private val server get() = backend.server

    @After
    fun tearDown() {
        stopKoin()
        FirebaseAuth.getInstance().signOut()
    }

    companion object {
        /** The App builds its API at its start, before @Before: it gets the backend's address here. */
        @JvmField
        @ClassRule
        val backendAddress = ReservedBackendAddress()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /** Starts the app from its launcher intent as a returning user, on to the home screen; gives the activity and its navigation. */
    private fun start(): Pair<FragmentActivity, NavController> {
        val activity = AiAppStart.launchHome()
        return activity to navController(activity)
    }

    private fun idleUntil(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // a screen still on its way has no such view yet
            if (runCatching(check).getOrDefault(false)) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The view with the given id on the screen shown last. */
    private fun <T : View> FragmentActivity.screenView(id: Int): T {
        return navHost(this).childFragmentManager.fragments.last().requireView().findViewById(id)!!
    }

    private fun FragmentActivity.text(id: Int) = screenView<TextView>(id).text.toString()

    /** From the settings screen back to the home, and on through its community button to the feed. */
    private fun openFeed(activity: FragmentActivity, nav: NavController) {
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil("the home screen") { nav.currentDestination?.id == R.id.selectImageFragment }
        AiAppStart.fromHome(compose, activity, "home_social", R.id.feedFragment)
    }

    /** Taps the bottom bar's entry for [destination] and waits for that screen. */
    private fun fromBottomBar(activity: FragmentActivity, nav: NavController, destination: Int) {
        val entry = { activity.findViewById<View>(R.id.bottom_nav_view)!!.findViewById<View>(destination)!! }
        idleUntil("the bottom bar") { entry().isShown && entry().width > 0 }
        tap(entry())
        idleUntil("the bottom bar's screen") { nav.currentDestination?.id == destination }
    }

    /** Opens the profile of the author of the feed's post [text], through the author's row of the post. */
    private fun openAuthorsProfile(activity: FragmentActivity, nav: NavController, text: String) {
        val feed = { activity.screenView<RecyclerView>(R.id.feed_rv) }
        val index = { ((feed().adapter as ConcatAdapter).adapters[0] as FeedAdapter).snapshot().items
            .indexOfFirst { (it as? PostItem)?.post?.text == text } }
        idleUntil("the post in the feed") { index() >= 0 && feed().findViewHolderForAdapterPosition(index()) != null }
        tap(feed().findViewHolderForAdapterPosition(index())!!.itemView.findViewById<View>(R.id.profileLayout)!!)
        idleUntil("the author's profile") { nav.currentDestination?.id == R.id.userProfileFragment }
    }

    /** The backend as the user [uid] (the sign-in stand-in's account), authorised there. */
    private fun backendAs(uid: String, name: String): RemoteStorage {
        FirebaseAuth.getInstance().updateCurrentUser(FirebaseUser(uid, name, "$uid@example.com", null))
        val authManager = FirebaseAuthManager(FirebaseAuth.getInstance())
        val api = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .client(OkHttpClient.Builder().addInterceptor(AccessTokenInterceptor(authManager)).build())
            .baseUrl(server.url())
            .build()
            .create(LaikaApi::class.java)
        return RemoteStorage(api, authManager, NetworkMonitor(app)).also { remote ->
            io { assertTrue(remote.authorize("") is DataResponse) }
        }
    }

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun RemoteStorage.profile(): ProfileDto = io { (getMyProfile() as DataResponse).data }

    /** The backend's user [remote] publishes [text] with a small image. */
    private fun post(remote: RemoteStorage, text: String) {
        io { remote.makePost(MakePostRequest(text, BitmapUtils.toUploadPart(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))) }
    }

    /**
     * Signs in from the settings screen, opened by the home's settings icon: the sign-in activity (the stand-in)
     * completes with [uid]'s account.
     */
    private fun signIn(activity: FragmentActivity, uid: String, name: String) {
        AiAppStart.fromHome(compose, activity, "home_settings", R.id.settingsFragment)
        FirebaseAuth.getInstance().updateCurrentUser(FirebaseUser(uid, name, "$uid@example.com", null))
        tap(activity.screenView(R.id.loginBt))
        shadowOf(Looper.getMainLooper()).idle()
        val signInScreen = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.firebase.ui.auth.KickoffActivity", signInScreen.intent.component!!.className)
        val account = IdpResponse.Builder(User.Builder("password", "$uid@example.com").setName(name).build()).build()
        shadowOf(activity).receiveResult(signInScreen.intent, Activity.RESULT_OK, account.toIntent())
        idleUntil("the signed-in user in Room") { localData.getLocalUser()?.name == name }
    }

    @Test
    fun signInAuthorisesSavesTheUserAndShowsTheBottomNavigation() {
        val (activity, nav) = start()
        val bottomNav = activity.findViewById<View>(R.id.bottom_nav_view)!!
        signIn(activity, "uid-ann", "Ann")

        assertEquals("uid-ann", localData.getLocalUser()?.UUID)
        // the server knows Ann now
        assertEquals("Ann", backendAs("uid-ann", "Ann").profile().userName)
        // settings is no social screen; the feed is one, and the bar's last entry opens the own profile
        assertEquals(View.GONE, bottomNav.visibility)
        openFeed(activity, nav)
        fromBottomBar(activity, nav, R.id.myProfileFragment)
        idleUntil("Ann's profile") { activity.text(R.id.username_tv) == "Ann" }
        assertEquals(View.VISIBLE, bottomNav.visibility)
    }

    @Test
    fun profileShowsItsCountsAndFollowToggles() {
        val bob = backendAs("uid-bob", "Bob").also { post(it, "Bob's dog") }.profile()
        val (activity, nav) = start()
        signIn(activity, "uid-ann", "Ann")
        openFeed(activity, nav)

        openAuthorsProfile(activity, nav, "Bob's dog")
        idleUntil("Bob's profile") { activity.text(R.id.followers_count_tv) == "0" }
        assertEquals("Bob", activity.text(R.id.usernameTv))
        assertEquals("1", activity.text(R.id.post_count_tv))
        assertEquals("Follow", activity.text(R.id.subscribeBt))

        tap(activity.screenView(R.id.subscribeBt))
        idleUntil("the follow") { activity.text(R.id.followers_count_tv) == "1" }
        assertEquals("Following", activity.text(R.id.subscribeBt))
        assertEquals(listOf("Ann"), io { (backendAs("uid-bob", "Bob").getFollowers(bob.id) as DataResponse).data.map { it.userName } })

        FirebaseAuth.getInstance().updateCurrentUser(FirebaseUser("uid-ann", "Ann", "uid-ann@example.com", null))
        tap(activity.screenView(R.id.subscribeBt))
        idleUntil("the unfollow") { activity.text(R.id.followers_count_tv) == "0" }
        assertEquals("Follow", activity.text(R.id.subscribeBt))
    }

    @Test
    fun aSignedOutUserOpensAnAuthorsProfileFromTheFeed() {
        backendAs("uid-bob", "Bob").also { post(it, "Bob's cat") }
        FirebaseAuth.getInstance().signOut()
        val (activity, nav) = start()
        AiAppStart.fromHome(compose, activity, "home_social", R.id.feedFragment)

        openAuthorsProfile(activity, nav, "Bob's cat")
        idleUntil("Bob's profile") { activity.text(R.id.usernameTv) == "Bob" }
    }

    @Test
    fun followersAndFollowingLists() {
        val bob = backendAs("uid-bob", "Bob").also { post(it, "Bob's dog") }.profile()
        val ann = backendAs("uid-ann", "Ann")
        io { ann.subscribe(bob.id) }
        val (activity, nav) = start()
        signIn(activity, "uid-ann", "Ann")
        openFeed(activity, nav)

        openAuthorsProfile(activity, nav, "Bob's dog")
        idleUntil("Bob's profile") { activity.text(R.id.followers_count_tv) == "1" }
        tap(activity.screenView(R.id.followers_info_layout))
        val users = { activity.screenView<RecyclerView>(R.id.usersRv) }
        idleUntil("Bob's followers") { nav.currentDestination?.id == R.id.userListFragment && users().childCount == 1 }
        assertEquals("Ann", users().getChildAt(0).findViewById<TextView>(R.id.userNameTv)!!.text.toString())
        assertEquals("Followers", activity.text(R.id.listTypeTv))
        assertEquals(View.GONE, activity.screenView<View>(R.id.noUsersLayout).visibility)

        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil("Bob's profile again") { nav.currentDestination?.id == R.id.userProfileFragment }
        tap(activity.screenView(R.id.following_info_layout))
        idleUntil("Bob's following") { nav.currentDestination?.id == R.id.userListFragment &&
            activity.screenView<View>(R.id.noUsersLayout).visibility == View.VISIBLE }
        assertEquals("Following", activity.text(R.id.listTypeTv))
        assertEquals(0, activity.screenView<RecyclerView>(R.id.usersRv).adapter?.itemCount)
    }

    @Test
    fun editingTheProfileUpdatesItOnTheServer() {
        val (activity, nav) = start()
        signIn(activity, "uid-ann", "Ann")
        openFeed(activity, nav)

        fromBottomBar(activity, nav, R.id.myProfileFragment)
        idleUntil("Ann's profile") { activity.text(R.id.username_tv) == "Ann" }
        tap(activity.screenView(R.id.edit_profile_bt))
        idleUntil("the edit screen") { nav.currentDestination?.id == R.id.editProfileFragment }
        assertEquals("Ann", activity.text(R.id.user_name_et))
        activity.screenView<EditText>(R.id.user_name_et).setText("Annie")
        activity.screenView<EditText>(R.id.about_et).setText("Painter of dogs")
        // the notification switches show the server's flags (all on for a new user); likes are turned off
        val likes = activity.screenView<Switch>(R.id.like_switch)
        assertTrue(likes.isChecked)
        tap(likes)
        tap(activity.screenView(R.id.edit_iv))

        idleUntil("the local user's new name") { localData.getLocalUser()?.name == "Annie" }
        val profile = backendAs("uid-ann", "Ann").profile()
        assertEquals("Annie", profile.userName)
        assertEquals("Painter of dogs", profile.about)
        assertEquals(listOf(true, false, true),
            listOf(profile.notificationCommentEnabled, profile.notificationLikeEnabled, profile.notificationFollowEnabled))
        idleUntil("back on the own profile") { nav.currentDestination?.id == R.id.myProfileFragment }
    }

    @Test
    fun ownProfileTakesANewAvatar() {
        val media = TestMedia.install()
        val photo = media.addPhoto(app, "Camera")
        val (activity, nav) = start()
        signIn(activity, "uid-ann", "Ann")
        openFeed(activity, nav)

        fromBottomBar(activity, nav, R.id.myProfileFragment)
        idleUntil("Ann's profile") { activity.text(R.id.username_tv) == "Ann" }
        tap(activity.screenView(R.id.avatar_layout))
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))

        idleUntil("the new avatar in Room") { localData.getLocalUser()?.avatarUrl?.isNotEmpty() == true }
        assertEquals(localData.getLocalUser()?.avatarUrl, backendAs("uid-ann", "Ann").profile().avatarUrl)
    }

    @Test
    fun profileActionsListWhoLikedAndFollowedAndOpenTheirProfile() {
        val bob = backendAs("uid-bob", "Bob").also { post(it, "A dog") }.profile()
        val ann = backendAs("uid-ann", "Ann")
        io { ann.likePost(bob.posts.single().id); ann.subscribe(bob.id) }
        val (activity, nav) = start()
        signIn(activity, "uid-bob", "Bob")
        openFeed(activity, nav)

        // the bottom bar's third entry
        fromBottomBar(activity, nav, R.id.profileActionsFragment)
        val actions = { activity.screenView<RecyclerView>(R.id.actionsRv) }
        idleUntil("Bob's activity") { actions().childCount == 2 }
        // the newest first
        assertEquals(listOf("Ann started following you", "Ann liked your post A dog"),
            (0..1).map { actions().getChildAt(it).findViewById<TextView>(R.id.contentTv)!!.text.toString() })

        tap(actions().getChildAt(0))
        idleUntil("Ann's profile") { nav.currentDestination?.id == R.id.userProfileFragment && activity.text(R.id.usernameTv) == "Ann" }
    }

    @Test
    fun signOutClearsLocalData() {
        val (activity, _) = start()
        signIn(activity, "uid-ann", "Ann")

        idleUntil("the logout button") { activity.screenView<View>(R.id.logoutBt).let { it.isShown && it.width > 0 } }
        tap(activity.screenView(R.id.logoutBt))
        idleUntil("no local user, nobody signed in") {
            localData.getLocalUser() == null && FirebaseAuth.getInstance().currentUser == null
        }
    }
}
