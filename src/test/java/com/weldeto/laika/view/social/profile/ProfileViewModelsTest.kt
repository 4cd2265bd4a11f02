/*
 * Tests HomeViewModel and UserListViewModel on a MainRepository built by hand, without Koin, over
 * a LaikaServer that is started anew for each test and closed afterwards. The remote side is a
 * Retrofit LaikaApi whose requests pass through an AccessTokenInterceptor on the same
 * FirebaseAuthManager that RemoteStorage uses. Signing in means setting Firebase's current user
 * and then calling authorize, and each test waits on the main looper until LiveData shows the
 * expected value.
 */
package com.weldeto.laika.view.social.profile

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ads.AdHost
import app.home.CheckLoginCoroutine
import app.home.HomeViewModel
import app.ui.users.UserListViewModel
import backend.LaikaServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.gson.GsonBuilder
import com.weldeto.laika.AppRunner
import com.weldeto.laika.R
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Rules under the profile screens that their flows from the start (ProfilesFlowTest) don't reach, on the app's
 * repository against the backend stand-in server: no bottom bar for a signed-out user, and a follow icon in a user
 * list.
 */
@RunWith(AppRunner::class)
@Config(application = Application::class)
class ProfileViewModelsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: LaikaServer
    private lateinit var repository: MainRepository

    @Before
    fun setUp() {
        // Each test gets a fresh server, so no users or follows carry over between tests.
        server = LaikaServer.start(0)
        val preferences = SharedPreferencesStorage(app)
        // The local side is assembled from the app's real storage classes. The preferences
        // instance is shared with the GPU compatibility helper.
        val local = LocalStorage(
            preferences, DataStoreHelper(app), MainDbStorage(app), FileExplorer(app),
            ModelManager(app, GpuCompatibilityHelper(preferences)), StyleManager(app), AchievementManager(app), AdHost(app),
        )
        // The repository is built once per test. remote() builds a new Retrofit client each time
        // it is called.
        repository = MainRepository(local, remote())
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        server.close()
    }

    /**
     * The interceptor and RemoteStorage share this manager, so both follow whoever is Firebase's
     * current user.
     */
    private val authManager = FirebaseAuthManager(FirebaseAuth.getInstance())

    /**
     * Reads server.url(), so it can only be called after setUp has started the server.
     */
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
        // Whoever was set last is the current user, and later calls through the repository run as
        // that user.
        return io { (repository.authorize() as DataResponse).data }
    }

    /**
     * Waits up to 10 s and fails with an AssertionError naming the awaited state.
     */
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
    fun signedOutUserGetsNoBottomNavigation() {
        // With the feed set as the current destination and no user signed in.
        val home = HomeViewModel(repository)
        home.currentDestinationId = R.id.feedFragment
        // The coroutine is invoked directly with a null completion.
        io { CheckLoginCoroutine(home, null).invokeSuspend(Unit) }
        // The test waits for the result value 8.
        idleUntil("the bottom navigation gone") { home.resultLiveData.value == 8 }
    }

    @Test
    fun aUserListsFollowIconUnfollows() {
        val bob = signedIn("uid-bob", "Bob")
        // Ann is signed in last, so the follow below comes from her.
        signedIn("uid-ann", "Ann")
        // Bob now has one follower, Ann.
        io { repository.subscribe(bob.id) }

        val followers = UserListViewModel(repository, bob.id, ListType.FOLLOWERS)
        followers.fetchUsers()
        idleUntil("Bob's followers") { followers.users.value != null }
        assertEquals(listOf("Ann"), followers.users.value!!.map { it.userName })
        // State reads false once the list has loaded.
        assertEquals(false, followers.state.value)

        // a tapped follow icon unfollows; the row then shows the user as the server answers
        followers.toggleSubscription(followers.users.value!!.single())
        // The row is updated from the server's answer, so it now shows Ann as not subscribed.
        idleUntil("the unfollow") { followers.users.value!!.single().subscribed == false }
    }
}
