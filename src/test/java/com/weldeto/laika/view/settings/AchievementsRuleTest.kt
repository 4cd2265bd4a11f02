/*
 * setUp wires the real MainRepository over two stores. Local storage covers shared preferences,
 * the Room database, files, models, styles, the achievement manager and the ad host. Remote
 * storage is a Retrofit API with API-token and access-token interceptors, talking to a fresh
 * BackendServer for each test. Each test drives updateAchievements or the manager, then checks
 * three separate outputs: the broadcasts addressed to the publisher, the notifications posted once
 * the main looper delivers them, and the counters in the database.
 */
package com.weldeto.laika.view.settings

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ads.AdHost
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.weldeto.laika.AppTesting.initializeFirebaseApp
import com.weldeto.laika.BackendServer
import com.weldeto.laika.data.billing.config.FirebaseRemoteConfigManager
import com.weldeto.laika.data.main.MainRepository
import com.weldeto.laika.data.main.datasource.local.LocalStorage
import com.weldeto.laika.data.main.datasource.local.achievement.Achievement
import com.weldeto.laika.data.main.datasource.local.achievement.AchievementGroup
import com.weldeto.laika.data.main.datasource.local.achievement.AchievementManager
import com.weldeto.laika.data.main.datasource.local.file.FileExplorer
import com.weldeto.laika.data.main.datasource.local.gpu.GpuCompatibilityHelper
import com.weldeto.laika.data.main.datasource.local.model.ModelManager
import com.weldeto.laika.data.main.datasource.local.preferences.DataStoreHelper
import com.weldeto.laika.data.main.datasource.local.preferences.SharedPreferencesStorage
import com.weldeto.laika.data.main.datasource.local.room.MainDbStorage
import com.weldeto.laika.data.main.datasource.local.room.entity.Achievements
import com.weldeto.laika.data.main.datasource.local.style.StyleManager
import com.weldeto.laika.data.main.datasource.local.style.StyleType
import com.weldeto.laika.data.main.datasource.remote.RemoteStorage
import com.weldeto.laika.data.main.datasource.remote.dto.AchievementsDto
import com.weldeto.laika.data.main.datasource.remote.dto.ProfileDto
import com.weldeto.laika.data.main.datasource.remote.firebase.auth.FirebaseAuthManager
import com.weldeto.laika.data.main.datasource.remote.network.AccessTokenInterceptor
import com.weldeto.laika.data.main.datasource.remote.network.ApiTokenInterceptor
import com.weldeto.laika.data.main.datasource.remote.network.LaikaApi
import com.weldeto.laika.data.main.datasource.remote.network.NetworkMonitor
import com.weldeto.laika.data.main.datasource.remote.network.RetrofitInitializer
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse
import com.weldeto.laika.receiver.AchievementNotificationPublisher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mh.AchievementNotificationType
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The achievements rule as the app counts an action (MainRepository and LocalStorage wired as mainModule does,
 * the backend stand-in behind them): each reached threshold posts an achievement notification, every third
 * achievement unlocks two achievement styles and says so; days in a row; the sync with the server at sign-in.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class AchievementsRuleTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    @get:Rule
    val backend = BackendServer()
    private lateinit var repository: MainRepository
    private lateinit var api: LaikaApi
    /**
     * Lazy, but first read in setUp when LocalStorage is built, so the repository writes to the
     * same database object the assertions read.
     */
    private val db by lazy { MainDbStorage(context) }

    @Before
    fun setUp() {
        // Firebase must be initialised before FirebaseAuth.getInstance below, which otherwise has
        // no default app to bind to.
        initializeFirebaseApp(context)
        val prefs = SharedPreferencesStorage(context)
        val local = LocalStorage(prefs, DataStoreHelper(context), db, FileExplorer(context),
            ModelManager(context, GpuCompatibilityHelper(prefs)), StyleManager(context), AchievementManager(context), AdHost(context))
        val authManager = FirebaseAuthManager(FirebaseAuth.getInstance())
        api = RetrofitInitializer.initApi<LaikaApi>(ApiTokenInterceptor(context, FirebaseRemoteConfigManager()), AccessTokenInterceptor(authManager))
        repository = MainRepository(local, RemoteStorage(api, authManager, NetworkMonitor(context)))
    }

    @After
    fun tearDown() {
        // The FirebaseAuth instance outlives the test, so the user set in the sign-in test would
        // otherwise remain for the next one.
        FirebaseAuth.getInstance().signOut()
    }

    /**
     * Robolectric records every sent broadcast; keeping those aimed at the publisher and mapping
     * them to their type extra gives the kinds in the order they were sent.
     */
    private fun sentTypes() = shadowOf(context).broadcastIntents
        .filter { it.component?.className == AchievementNotificationPublisher::class.java.name }
        .map { it.getSerializableExtra("ACHIEVEMENT_TYPE_KEY") }

    /** The titles of the notifications posted (in no particular order: each has a random id). */
    private fun postedTitles(): Set<String> {
        // Idling the main looper lets the queued broadcasts reach the receiver, which posts the
        // notifications read below.
        ShadowLooper.idleMainLooper()
        val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(notifications).allNotifications.map { shadowOf(it).contentTitle.toString() }.toSet()
    }

    /**
     * Styles are refreshed, then the looper is idled so the LiveData holds the new sets; the
     * result is null when there is no ACHIEVEMENT set, otherwise that set's style count.
     */
    private fun achievementStyles(): Int? {
        runBlocking { repository.refreshStyles(false) }
        ShadowLooper.idleMainLooper()
        return repository.observeAllStyleSets().value!!.firstOrNull { it.type == StyleType.ACHIEVEMENT }?.styles?.size
    }

    @Test
    fun everyThirdAchievementUnlocksTwoStylesAndPostsTheNotifications() {
        // Worked count: share 1 reaches FIRST_SHARE, share 2 reaches nothing, save 1 reaches
        // COLLECTOR. That gives two unlocked broadcasts and two achievements, so no achievement
        // styles yet.
        repository.updateAchievements(AchievementGroup.SHARE_PHOTO)   // FIRST_SHARE
        repository.updateAchievements(AchievementGroup.SHARE_PHOTO)   // 2 shares: no threshold
        repository.updateAchievements(AchievementGroup.SAVE_PHOTO)    // COLLECTOR
        assertEquals(listOf(AchievementNotificationType.ACHIEVEMENT_UNLOCKED, AchievementNotificationType.ACHIEVEMENT_UNLOCKED), sentTypes())
        assertEquals(2, db.getAchievements().sharePhotoAmount)
        assertNull(achievementStyles())

        // The third achievement ends the broadcasts with FILTERS_UNLOCKED, and the achievement
        // style set now holds 2 styles.
        repository.updateAchievements(AchievementGroup.SUGGEST_APP)   // GOOD_FRIEND, the third
        assertEquals(AchievementNotificationType.FILTERS_UNLOCKED, sentTypes().last())
        assertEquals(2, achievementStyles())
        assertEquals(setOf(Achievement.FIRST_SHARE, Achievement.COLLECTOR, Achievement.GOOD_FRIEND),
            repository.achievementsViewData.filter { it.achieved }.map { it.achievement }.toSet())

        // the receiver posted each one
        assertEquals(setOf(
            "Achievement unlocked - First share",
            "Achievement unlocked - Collector",
            "Achievement unlocked - Good friend",
            "New styles unlocked!",
        ), postedTitles())
    }

    @Test
    fun aStreakThatBeatsTheBestOneReachesTheDaysAchievement() {
        val manager = AchievementManager(context)
        val achievements = Achievements(currentDaysUseAppAmount = 2, maxDaysUseAppAmount = 2)
        // Opened yesterday with 2 days in a row: current becomes 3, above the best of 2, so max
        // becomes 3 and one unlocked broadcast is sent.
        manager.updateAchievementsDaysInRow(DateTime().minusDays(1), achievements)   // opened yesterday: 3 in a row
        assertEquals(3, achievements.maxDaysUseAppAmount)
        assertEquals(listOf(AchievementNotificationType.ACHIEVEMENT_UNLOCKED), sentTypes())

        manager.updateAchievementsDaysInRow(DateTime(), achievements)                 // again today: unchanged
        assertEquals(3, achievements.currentDaysUseAppAmount)

        // A last open 3 days back breaks the run: current drops to 1 while max keeps 3, and only
        // the one earlier notification is posted.
        manager.updateAchievementsDaysInRow(DateTime().minusDays(3), achievements)   // a gap: the streak restarts
        assertEquals(1, achievements.currentDaysUseAppAmount)
        assertEquals(3, achievements.maxDaysUseAppAmount)
        assertEquals(setOf("Achievement unlocked - Three days in a row"), postedTitles())
    }

    @Test
    fun signingInMergesTheAchievementsWithTheServersCopy() {
        // this user shared ten photos from another device
        FirebaseAuth.getInstance().updateCurrentUser(FirebaseUser("ann", "Ann", "ann@example.com", null))
        // authorize runs first, so the direct sync call that follows goes out for the signed-in
        // user. That call stores ten shares on the server only, not in the local database.
        io {
            repository.authorize()
            assertTrue(api.synchronizeAchievements(AchievementsDto(0, 10, 0, 0, 0, 0, 0, 0, 1, 1)).execute().isSuccessful)
        }
        // here, signed out, two saves
        repository.updateAchievements(AchievementGroup.SAVE_PHOTO)
        repository.updateAchievements(AchievementGroup.SAVE_PHOTO)

        // sign-in as AuthorizeCoroutine does it (off the main thread): authorize, keep the profile, sync
        io {
            // The cast is unchecked for the type argument; if authorize returns another response
            // class, it fails here with ClassCastException.
            val profile = repository.authorize() as DataResponse<ProfileDto>
            repository.saveProfileToLocaleUser(profile.data)
            repository.synchronizeAchievements()
        }

        // Both copies survive the merge: the server's 10 shares and the 2 saves made on this
        // device.
        val merged = db.getAchievements()
        assertEquals(10, merged.sharePhotoAmount)
        assertEquals(2, merged.savePhotoAmount)
        // The view data is read through io like the sync calls, and SOCIAL_STAR must show as
        // achieved once the counts are merged.
        assertTrue(io { repository.achievementsViewData }.single { it.achievement == Achievement.SOCIAL_STAR }.achieved)
    }

    /**
     * Runs the block on Dispatchers.IO and blocks the test thread until it returns, for the calls
     * that sign-in makes off the main thread.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }
}
