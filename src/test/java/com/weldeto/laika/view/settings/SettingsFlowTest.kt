package com.weldeto.laika.view.settings

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.billing.StandInPaymentInteractor
import com.weldeto.laika.AppRunner
import com.weldeto.laika.AppTesting.idleUntil
import com.weldeto.laika.AppTesting.launchActivity
import com.weldeto.laika.AppTesting.navController
import com.weldeto.laika.AppTesting.onScreen
import com.weldeto.laika.AppTesting.tap
import com.weldeto.laika.BackendAtReservedAddress
import com.weldeto.laika.DeviceGpu
import com.weldeto.laika.R
import com.weldeto.laika.ReservedBackendAddress
import com.weldeto.laika.data.billing.BillingRepository
import com.weldeto.laika.data.billing.PurchaseCallback
import com.weldeto.laika.data.main.MainRepository
import com.weldeto.laika.data.main.datasource.local.achievement.Achievement
import com.weldeto.laika.data.main.datasource.local.achievement.AchievementGroup
import com.weldeto.laika.data.main.datasource.local.room.MainDbStorage
import com.weldeto.laika.data.main.datasource.local.room.entity.LocalUser
import com.weldeto.laika.data.main.datasource.remote.network.LaikaApi
import com.weldeto.laika.view.TestMedia
import com.weldeto.laika.view.avatar.AiAppStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Ignore
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Settings and achievements from the app's start, settings opened with the home's settings button and every
 * control tapped as shown: an unpaid user sees the get-premium block, the watermark switch stays on and opens the
 * paywall; while referral premium runs the referral block shows and the watermark turns off; a saved photo unlocks
 * its achievement, whose notification, list entry and detail show it; a signed-in user signs out, a failed restore
 * offers to try again, a paid user's recommending the app counts towards its achievement, and the achievements list
 * opens an achievement's detail.
 */
@RunWith(AppRunner::class)
@Config(shadows = [DeviceGpu.Gles::class, DeviceGpu.Surface::class])
class SettingsFlowTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** A fresh backend for each test, at the address the App (made before this runs) was given. */
    @get:Rule
    val backend = BackendAtReservedAddress()
    private val server get() = backend.server

    @get:Rule
    val compose = createEmptyComposeRule()

    private var controller: org.robolectric.android.controller.ActivityController<out Activity>? = null

    @After
    fun tearDown() {
        StandInPaymentInteractor.purchasesSucceed = false
        // the screens end with the activity, and the app's background work (the billing's device id, which
        // needs the main looper) ends before the next test, while this test's files are still there
        controller?.pause()?.stop()?.destroy()
        repeat(25) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) }
        stopKoin()
    }

    companion object {
        /** The App builds its API at its start, before @Before: it gets the backend's address here. */
        @JvmField
        @ClassRule
        val backendAddress = ReservedBackendAddress()
    }

    /** Starts the app from its launcher intent as a returning user and opens settings with the home's settings button. */
    private fun openSettings(beforeSettings: (FragmentActivity) -> Unit = {}): Pair<FragmentActivity, NavController> {
        DeviceGpu.set(app)
        app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).edit()
            .putBoolean("first_start", false).putInt("launch_count", 1).commit()
        val activity = launchActivity().also { controller = it }.get()
        val nav = navController(activity)
        idleUntil(5_000) { nav.currentDestination?.id == R.id.selectImageFragment }
        beforeSettings(activity)
        AiAppStart.fromHome(compose, activity, "home_settings", R.id.settingsFragment)
        idleUntil(5_000) { activity.findViewById<View>(R.id.getSubscriptionFl) != null }
        return activity to nav
    }

    private fun <T : View> FragmentActivity.view(id: Int): T = findViewById<T>(id)!!

    /** Shown, with a size: a user sees it and can tap it. */

    /** Taps the view as a user does. */
    private fun View.tap() = tap(this)

    private fun FragmentActivity.tap(id: Int) = view<View>(id).tap()

    @Test
    fun anUnpaidUserSeesTheGetPremiumBlockAndTheWatermarkStaysOn() {
        val (activity, nav) = openSettings()
        val watermark = activity.view<Switch>(R.id.watermarkSwitch)
        idleUntil(5_000) { watermark.isChecked && activity.view<View>(R.id.manageSubscriptionLayout).visibility == View.GONE }

        // the get-premium card, restore, the referral card, the rows and sign-in show, each with a size
        listOf(R.id.getSubscriptionCv, R.id.restorePurchaseBt, R.id.referralCv, R.id.achievementsBt, R.id.rateBt,
            R.id.laikaInstagramBt, R.id.loginBt, R.id.watermarkSwitch).forEach { assertTrue(onScreen(activity.view<View>(it))) }
        assertEquals(View.GONE, activity.view<View>(R.id.manageSubscriptionLayout).visibility)
        assertTrue(watermark.isChecked)

        // turning the watermark off is premium: it stays on and the paywall opens
        watermark.tap()
        assertTrue(watermark.isChecked)
        idleUntil(3_000) { nav.currentDestination?.id == R.id.subscriptionOfferFragment }
        assertEquals(R.id.subscriptionOfferFragment, nav.currentDestination?.id)
    }

    @Test
    fun whileReferralPremiumRunsTheReferralBlockShowsAndTheWatermarkTurnsOff() {
        val (activity, nav) = openSettings {
            // three friends installed the app with this device's link, and it activated referral premium
            val billing = GlobalContext.get().get<BillingRepository>()
            var deviceId = ""
            idleUntil(30_000) { deviceId = runBlocking { billing.getDeviceUniqueIdFlow().first() }; deviceId.isNotEmpty() }
            val api = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).baseUrl(server.url()).build()
                .create(LaikaApi::class.java)
            runBlocking(Dispatchers.IO) {
                (1..3).forEach { api.setRefererInstall(deviceId, "friend-$it") }
                assertTrue(api.activateRefererPremium(deviceId).isSuccessful)
            }
        }
        // settings asks the server for the referral info as it opens: its premium end makes referral premium run
        idleUntil(5_000) { activity.view<View>(R.id.getSubscriptionFl).visibility == View.GONE }
        assertEquals(View.GONE, activity.view<View>(R.id.getSubscriptionFl).visibility)
        assertEquals(View.VISIBLE, activity.view<View>(R.id.referralCv).visibility)
        assertEquals(View.GONE, activity.view<View>(R.id.restorePurchaseBt).visibility)

        val watermark = activity.view<Switch>(R.id.watermarkSwitch)
        assertTrue(watermark.isChecked)
        watermark.tap()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(watermark.isChecked)
        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)
        assertFalse(app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).getBoolean("watermark_state", true))
    }

    @Test
    fun aSignedInUserSignsOutFromSettings() {
        val db = MainDbStorage(app)
        db.saveLocalUser(LocalUser(UUID = "ann", avatarUrl = "", name = "Ann"))
        val (activity, _) = openSettings()
        val login = activity.view<View>(R.id.loginBt)
        val logout = activity.view<View>(R.id.logoutBt)
        idleUntil(5_000) { logout.visibility == View.VISIBLE && login.visibility == View.GONE }
        assertEquals(View.VISIBLE, logout.visibility)
        assertEquals(View.GONE, login.visibility)

        logout.tap()
        idleUntil(5_000) { login.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, login.visibility)
        assertEquals(View.GONE, logout.visibility)
        assertNull(db.getLocalUser())
    }

    @Test
    fun aRestoreWithNothingToRestoreOffersToTryAgain() {
        val (activity, _) = openSettings()
        val restore = activity.view<View>(R.id.restorePurchaseBt)
        idleUntil(5_000) { restore.visibility == View.VISIBLE }
        restore.tap()
        idleUntil(3_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val retry = ShadowDialog.getLatestDialog()
        assertTrue(retry.isShowing)

        // trying again restores again: the stand-in store still has nothing, so the offer comes back
        retry.findViewById<View>(R.id.retry_btn)!!.tap()
        idleUntil(3_000) { ShadowDialog.getLatestDialog() !== retry && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog() !== retry)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aPaidUserRecommendingTheAppCountsTowardsItsAchievement() {
        val (activity, _) = openSettings {
            // the test's own call lets a purchase through: paid, and the recommend row shows
            StandInPaymentInteractor.purchasesSucceed = true
            GlobalContext.get().get<BillingRepository>().purchaseItem(it, "premium_1_week", object : PurchaseCallback {
                override fun onSuccess() = Unit
                override fun onError(message: String?) = Unit
                override fun onCancel() = Unit
            })
        }
        idleUntil(5_000) { activity.view<View>(R.id.shareWithFriendsBt).isShown }
        activity.tap(R.id.shareWithFriendsBt)

        val opened = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.startsWith("https://play.google.com/store/apps/details?id=" + app.packageName))
        val db = MainDbStorage(app)
        idleUntil(5_000) { db.getAchievements().suggestAppAmount == 1 }
        assertEquals(1, db.getAchievements().suggestAppAmount)
    }

    @Test
    fun theAchievementsListOpensAnAchievementsDetail() {
        val (activity, nav) = openSettings()
        activity.tap(R.id.achievementsBt)
        idleUntil(3_000) { nav.currentDestination?.id == R.id.achievementsFragment }
        assertEquals(R.id.achievementsFragment, nav.currentDestination?.id)

        val list = activity.view<RecyclerView>(R.id.achievements_rv)
        idleUntil(5_000) { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        assertEquals(18, list.adapter!!.itemCount)
        assertTrue(activity.view<TextView>(R.id.total_achievements_tv).text.contains(" 0 of 18 "))

        list.getChildAt(0).tap()
        idleUntil(3_000) { nav.currentDestination?.id == R.id.achievementDetailFragment }
        assertEquals(R.id.achievementDetailFragment, nav.currentDestination?.id)
        idleUntil(3_000) { activity.findViewById<TextView>(R.id.title_tv) != null }
        assertEquals("Style explorer", activity.view<TextView>(R.id.title_tv).text.toString())
        assertEquals(View.VISIBLE, activity.view<View>(R.id.locked_layout).visibility)

        // its close button goes back to the list
        activity.tap(R.id.cancel_iv)
        idleUntil(3_000) { nav.currentDestination?.id == R.id.achievementsFragment }
        assertEquals(R.id.achievementsFragment, nav.currentDestination?.id)
    }

    @Test
    fun savingAPhotoUnlocksItsAchievementPostsTheNotificationAndTheListAndDetailShowIt() {
        val (activity, nav) = openSettings {
            // a photo saved: the share screen's save counts it through the app's repository
            GlobalContext.get().get<MainRepository>().updateAchievements(AchievementGroup.SAVE_PHOTO)
        }
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        idleUntil(3_000) { shadowOf(notifications).allNotifications.isNotEmpty() }
        assertEquals(listOf("Achievement unlocked - Collector"),
            shadowOf(notifications).allNotifications.map { shadowOf(it).contentTitle.toString() })

        activity.tap(R.id.achievementsBt)
        idleUntil(3_000) { nav.currentDestination?.id == R.id.achievementsFragment }
        val list = activity.view<RecyclerView>(R.id.achievements_rv)
        idleUntil(5_000) { list.findViewHolderForAdapterPosition(Achievement.COLLECTOR.ordinal) != null }
        assertTrue(activity.view<TextView>(R.id.total_achievements_tv).text.contains(" 1 of 18 "))

        list.findViewHolderForAdapterPosition(Achievement.COLLECTOR.ordinal)!!.itemView.tap()
        idleUntil(3_000) { nav.currentDestination?.id == R.id.achievementDetailFragment && activity.findViewById<View>(R.id.achieved_layout) != null }
        assertEquals("Collector", activity.view<TextView>(R.id.title_tv).text.toString())
        assertEquals(View.VISIBLE, activity.view<View>(R.id.achieved_layout).visibility)
        assertEquals(View.GONE, activity.view<View>(R.id.locked_layout).visibility)
    }
}
