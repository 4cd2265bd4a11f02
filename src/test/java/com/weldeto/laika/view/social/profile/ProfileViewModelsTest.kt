package com.weldeto.laika.view.social.profile

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ads.AdHost
import app.home.AuthorizeCoroutine
import app.home.CheckLoginCoroutine
import app.home.HomeViewModel
import app.profile.ProfileActionsViewModel
import app.social.profile.UserProfileViewModel
import app.ui.editprofile.EditProfileViewModel
import app.ui.editprofile.updateProfile
import app.ui.settings.LogoutCoroutine
import app.ui.settings.SettingsViewModel
import app.ui.users.UserListViewModel
import backend.LaikaServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.gson.GsonBuilder
import com.weldeto.laika.AppRunner
import com.weldeto.laika.R
import com.weldeto.laika.data.billing.BillingManager
import com.weldeto.laika.data.billing.BillingRepository
import com.weldeto.laika.data.billing.config.FirebaseRemoteConfigManager
import com.weldeto.laika.data.billing.datasource.local.datastore.BillingDataStoreHelper
import com.weldeto.laika.data.billing.referral.ReferralManager
import com.weldeto.laika.data.main.MainRepository
import com.weldeto.laika.data.main.datasource.local.LocalStorage
import com.weldeto.laika.data.main.datasource.local.achievement.AchievementManager
import com.weldeto.laika.data.main.datasource.local.file.FileExplorer
import com.weldeto.laika.data.main.datasource.local.gpu.GpuCompatibilityHelper
import com.weldeto.laika.data.main.datasource.local.model.ModelManager
import com.weldeto.laika.data.main.datasource.local.preferences.DataStoreHelper
import com.weldeto.laika.data.main.datasource.local.preferences.SharedPreferencesStorage
import com.weldeto.laika.data.main.datasource.local.room.MainDbStorage
import com.weldeto.laika.data.main.datasource.local.style.StyleManager
import com.weldeto.laika.data.main.datasource.remote.RemoteStorage
import com.weldeto.laika.data.main.datasource.remote.dto.ProfileDto
import com.weldeto.laika.data.main.datasource.remote.dto.UserActionDto
import com.weldeto.laika.data.main.datasource.remote.firebase.auth.FirebaseAuthManager
import com.weldeto.laika.data.main.datasource.remote.network.AccessTokenInterceptor
import com.weldeto.laika.data.main.datasource.remote.network.LaikaApi
import com.weldeto.laika.data.main.datasource.remote.network.NetworkMonitor
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse
import com.weldeto.laika.view.social.users.list.ListType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The sign-in's authorisation, the sign-out and the profile screens' view models against the backend stand-in server, on the
 * app's repository (local data in Room and preferences, remote data through the app's API), until the start runs
 * and ProfilesFlowTest can drive the screens themselves.
 */
@RunWith(AppRunner::class)
@Config(application = Application::class)
class ProfileViewModelsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: LaikaServer
    private lateinit var repository: MainRepository

    @Before
    fun setUp() {
        server = LaikaServer.start(0)
        val preferences = SharedPreferencesStorage(app)
        val local = LocalStorage(
            preferences, DataStoreHelper(app), MainDbStorage(app), FileExplorer(app),
            ModelManager(app, GpuCompatibilityHelper(preferences)), StyleManager(app), AchievementManager(app), AdHost(app),
        )
        repository = MainRepository(local, remote())
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        server.close()
    }

    private val authManager = FirebaseAuthManager(FirebaseAuth.getInstance())

    private fun api(): LaikaApi = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .client(OkHttpClient.Builder().addInterceptor(AccessTokenInterceptor(authManager)).build())
        .baseUrl(server.url())
        .build()
        .create(LaikaApi::class.java)

    private fun remote() = RemoteStorage(api(), authManager, NetworkMonitor(app))

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** The sign-in stand-in's account [uid], authorised on the server; gives its profile there. */
    private fun signedIn(uid: String, name: String): ProfileDto {
        FirebaseAuth.getInstance().updateCurrentUser(FirebaseUser(uid, name, "$uid@example.com", null))
        return io { (repository.authorize() as DataResponse).data }
    }

    private fun idleUntil(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    @Test
    fun signInAuthorisesSavesTheUserAndShowsTheBottomNavigationOnSocialScreens() {
        FirebaseAuth.getInstance().updateCurrentUser(FirebaseUser("uid-ann", "Ann", "ann@example.com", null))
        val home = HomeViewModel(repository)
        io { AuthorizeCoroutine(home, null).invokeSuspend(Unit) }
        assertEquals("Ann", repository.localUser?.name)
        assertEquals("uid-ann", repository.localUser?.UUID)
        assertEquals("Ann", io { (repository.myProfile as DataResponse).data.userName })

        home.currentDestinationId = R.id.myProfileFragment
        io { CheckLoginCoroutine(home, null).invokeSuspend(Unit) }
        idleUntil("the bottom navigation shown") { home.resultLiveData.value == 0 }
        home.currentDestinationId = R.id.settingsFragment
        io { CheckLoginCoroutine(home, null).invokeSuspend(Unit) }
        idleUntil("the bottom navigation gone") { home.resultLiveData.value == 8 }
    }

    @Test
    fun signedOutUserGetsNoBottomNavigation() {
        val home = HomeViewModel(repository)
        home.currentDestinationId = R.id.feedFragment
        io { CheckLoginCoroutine(home, null).invokeSuspend(Unit) }
        idleUntil("the bottom navigation gone") { home.resultLiveData.value == 8 }
    }

    @Test
    fun userProfileShowsItsCountsAndFollowToggles() {
        val bob = signedIn("uid-bob", "Bob")
        signedIn("uid-ann", "Ann")
        val profile = UserProfileViewModel(repository, bob.id)
        profile.fetchProfile()
        idleUntil("Bob's profile") { profile.profile.value != null }
        assertEquals("Bob", profile.profile.value!!.userName)
        assertEquals(0, profile.profile.value!!.subscribersCount)
        assertEquals(false, profile.profile.value!!.subscribed)

        profile.subscribe()
        idleUntil("the follow") { profile.subscribed.value == true }
        profile.subscribe()
        idleUntil("the unfollow") { profile.subscribed.value == false }
    }

    @Test
    fun userListsShowFollowersAndFollowing() {
        val bob = signedIn("uid-bob", "Bob")
        signedIn("uid-ann", "Ann")
        io { repository.subscribe(bob.id) }

        val followers = UserListViewModel(repository, bob.id, ListType.FOLLOWERS)
        followers.fetchUsers()
        idleUntil("Bob's followers") { followers.users.value != null }
        assertEquals(listOf("Ann"), followers.users.value!!.map { it.userName })
        assertEquals(false, followers.state.value)

        val following = UserListViewModel(repository, bob.id, ListType.FOLLOWING)
        following.fetchUsers()
        idleUntil("Bob's following") { following.state.value == true }
        assertTrue(following.users.value!!.isEmpty())

        // a tapped follow icon unfollows; the row then shows the user as the server answers
        followers.toggleSubscription(followers.users.value!!.single())
        idleUntil("the unfollow") { followers.users.value!!.single().subscribed == false }
    }

    @Test
    fun editingTheProfileUpdatesItOnTheServerAndLocally() {
        signedIn("uid-ann", "Ann")
        val edit = EditProfileViewModel(repository)
        io { edit.updateProfile("Annie", "Painter of dogs", true, false, true) }
        val profile = io { (repository.myProfile as DataResponse).data }
        assertEquals("Annie", profile.userName)
        assertEquals("Painter of dogs", profile.about)
        assertEquals(false, profile.notificationLikeEnabled)
        assertEquals("Annie", repository.localUser?.name)
    }

    @Test
    fun signOutClearsLocalDataAndTheSignIn() {
        signedIn("uid-ann", "Ann")
        repository.saveProfileToLocaleUser(io { (repository.myProfile as DataResponse).data })
        assertTrue(repository.isLogin)
        val remoteConfig = FirebaseRemoteConfigManager()
        val billing = BillingRepository(
            BillingManager(app, remoteConfig),
            ReferralManager(app, api(), BillingDataStoreHelper(app)),
            remoteConfig,
        )
        val settings = SettingsViewModel(billing, repository)
        io { LogoutCoroutine(settings, app, null).invokeSuspend(Unit) }
        assertEquals(false, repository.isLogin)
        idleUntil("nobody signed in") { FirebaseAuth.getInstance().currentUser == null }
    }

    @Test
    fun profileActionsListWhoFollowed() {
        val bob = signedIn("uid-bob", "Bob")
        signedIn("uid-ann", "Ann")
        io { repository.subscribe(bob.id) }
        signedIn("uid-bob", "Bob")

        val actions = ProfileActionsViewModel(repository)
        idleUntil("Bob's activity") { actions.profileActions.value != null }
        @Suppress("UNCHECKED_CAST")
        val list = actions.profileActions.value as List<UserActionDto>
        assertEquals(listOf(2 to "Ann"), list.map { it.type to it.userDidAction.userName })
    }
}
