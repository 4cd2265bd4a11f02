package com.weldeto.laika

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backend.LaikaServer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The backend stand-in named to the app (laika.api.url): as a @ClassRule, one server for the class, started before
 * any test's App builds its API; as a @Rule, a fresh one for each test.
 */
class BackendServer : ExternalResource() {
    lateinit var server: LaikaServer

    override fun before() {
        server = LaikaServer.start(0)
        System.setProperty("laika.api.url", server.url())
    }

    override fun after() {
        System.clearProperty("laika.api.url")
        server.close()
    }
}

/** A @ClassRule: a backend address named to the app before any test's App builds its API; [BackendAtReservedAddress] serves it. */
class ReservedBackendAddress : ExternalResource() {
    override fun before() {
        val first = LaikaServer.start(0)
        System.setProperty("laika.api.url", first.url())
        first.close()
    }

    override fun after() {
        System.clearProperty("laika.api.url")
    }
}

/** A @Rule: a fresh backend for each test, at the address [ReservedBackendAddress] gave the App (made before this runs). */
class BackendAtReservedAddress : ExternalResource() {
    lateinit var server: LaikaServer

    override fun before() {
        server = LaikaServer.start(java.net.URI(System.getProperty("laika.api.url")).port)
    }

    override fun after() {
        server.close()
    }
}

/**
 * The app's activities from their intents, their navigation, and waits on the main looper, for the tests that start
 * the app. (Not named TestApp: Robolectric would take a class com.weldeto.laika.TestApp as the tests' Application.)
 */
object AppTesting {
    /** The launcher's intent for the app (its MAIN/LAUNCHER activity). */
    fun launcherIntent(): Intent {
        val app = ApplicationProvider.getApplicationContext<Application>()
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    /** The activity [intent] names (the launcher's unless given), built from it and set up. */
    fun launchActivity(intent: Intent = launcherIntent()): ActivityController<out FragmentActivity> {
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<out FragmentActivity>
        return Robolectric.buildActivity(activityClass, intent).setup()
    }

    /** The NavHostFragment among the activity's fragments (or theirs). */
    fun navHost(activity: FragmentActivity): NavHostFragment {
        fun find(fragments: List<Fragment>): NavHostFragment? =
            fragments.firstNotNullOfOrNull { it as? NavHostFragment ?: find(it.childFragmentManager.fragments) }
        return find(activity.supportFragmentManager.fragments)!!
    }

    fun navController(activity: FragmentActivity): NavController = navHost(activity).navController

    /** Whether a user sees [view]: shown, with a size. */
    fun onScreen(view: View) = view.isShown && view.width > 0 && view.height > 0

    /** Taps [view] as a user does: it must be on screen, shown with a size. */
    fun tap(view: View) {
        assertTrue("not on screen: $view", onScreen(view))
        view.performClick()
    }

    /** Runs the main looper until [condition] holds, failing after [timeoutMs] (background work runs on its own threads meanwhile). */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting")
            Thread.sleep(20)
        }
    }

    /**
     * [waitUntil] for a screen under a Compose rule: the app's clock and the rule's test clock both advance, so
     * that recomposition and its effects happen while waiting.
     */
    fun waitUntil(compose: ComposeTestRule, timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) // the app's clock runs too
            compose.mainClock.advanceTimeBy(20) // and the screen's frames: recomposition and its effects
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting")
            Thread.sleep(20)
        }
    }

    /** The default FirebaseApp, which the manifest's FirebaseInitProvider starts on a device, for the tests run without the manifest's providers. */
    fun initializeFirebaseApp(context: Context) {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("laika").setApiKey("key").build()
            )
        }
    }

    /** Runs the main looper until [until] holds or [timeoutMs] have passed (the test's assertions then tell). */
    fun idleUntil(timeoutMs: Long, until: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }
}
