package com.weldeto.laika.analytics

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.util.Log
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.google.android.gms.measurement.AppMeasurementService
import com.google.android.gms.measurement.api.AppMeasurementSdk
import com.weldeto.laika.AppRunner
import com.weldeto.laika.AppTesting.idleUntil
import com.weldeto.laika.AppTesting.launchActivity
import com.weldeto.laika.AppTesting.navController
import com.weldeto.laika.BackendServer
import com.weldeto.laika.DeviceGpu
import com.weldeto.laika.R
import com.weldeto.laika.view.TestMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import java.util.Collections

/**
 * The app's analytics from its start: the events it logs (the home's select_image_started, crop's
 * image_crop_started, the screens' screen_view) reach Firebase Analytics' on-device measurement, which the
 * manifest's AppMeasurement receiver and services keep on, and the Facebook App Events logger, which the
 * manifest's app id and client token start.
 */
@RunWith(AppRunner::class)
@Config(shadows = [DeviceGpu.Gles::class, DeviceGpu.Surface::class])
class AnalyticsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val backend = BackendServer()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private var controller: ActivityController<*>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    @Test
    fun theHomesAndCropsEventsReachFirebaseAnalyticsAndFacebookAppEvents() {
        // what this host does not do as a device does: grant the manifest's install-time permissions (Firebase's
        // measurement checks them again a second after its start) and bind the app's own measurement service
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK)
        val measurement = Intent("com.google.android.gms.measurement.START").setClass(app, AppMeasurementService::class.java)
        val service = Robolectric.buildService(AppMeasurementService::class.java, measurement).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(measurement.component, service.onBind(measurement))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_100))
        // what reaches each sink: Firebase's event listener, and the Facebook SDK's App Events log
        val firebase = Collections.synchronizedList(mutableListOf<String>())
        AppMeasurementSdk.getInstance(app).registerOnMeasurementEventListener { _, name, _, _ -> firebase += name }
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        fun facebook() = ShadowLog.getLogsForTag("FacebookSDK.AppEvents").filter { it.type == Log.DEBUG && it.msg.startsWith("Created app event") }
            .map { it.msg.substringAfter("\"_eventName\":\"").substringBefore('"') }

        // a later start with the photos permission: the home, then a photo opens crop
        val media = TestMedia.install()
        media.addPhoto(app, "Camera")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        DeviceGpu.set(app)
        app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).edit()
            .putBoolean("first_start", false).putInt("launch_count", 1).commit()
        val activity = launchActivity().also { controller = it }.get()
        media.serveTo(activity)
        val nav = navController(activity)
        idleUntil(10_000) { runCatching { compose.onNodeWithTag("home_photo_0").assertExists() }.isSuccess }
        compose.onNodeWithTag("home_photo_0").performClick()
        idleUntil(10_000) { nav.currentDestination?.id == R.id.cropFragment }
        assertEquals(R.id.cropFragment, nav.currentDestination?.id)

        idleUntil(10_000) { "image_crop_started" in firebase && "image_crop_started" in facebook() }
        assertTrue(firebase.containsAll(listOf("select_image_started", "image_crop_started")))
        assertTrue(facebook().containsAll(listOf("select_image_started", "image_crop_started", "screen_view")))
    }
}
