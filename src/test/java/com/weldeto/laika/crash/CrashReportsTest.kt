package com.weldeto.laika.crash

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.imaging.BitmapUtils
import com.firebase.ui.auth.KickoffActivity
import com.weldeto.laika.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.After
import org.koin.core.context.stopKoin
import java.io.File

/** Crash reports: Crashlytics (registered from the manifest, FirebaseApp from its provider) keeps what the app records. */
@RunWith(AppRunner::class)
class CrashReportsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = stopKoin()

    /**
     * What Crashlytics has written, waiting up to [ms] for its writer: the non-fatal events of this run's session,
     * or the crash reports (a crash closes the session into a report to send first).
     */
    private fun recorded(crashes: Boolean = false, ms: Long = 5000): List<File> {
        val end = System.currentTimeMillis() + ms
        while (true) {
            val files = File(context.filesDir, ".crashlytics.v3").walkTopDown().filter { it.isFile }
                .filter { if (crashes) it.parentFile?.name == "priority-reports" else it.name.startsWith("event") }.toList()
            if (files.isNotEmpty() || System.currentTimeMillis() > end) return files
            Thread.sleep(50)
        }
    }

    @Test
    fun aPhotoThatCannotBeReadIsRecordedAsANonFatal() {
        assertNull(BitmapUtils.loadOrientedBitmap(File(context.cacheDir, "missing.jpg")))

        assertTrue(recorded().single().readText().contains("missing.jpg"))
    }

    private fun crashOnAThread(e: Throwable) = Thread { throw e }.apply { start(); join() }

    @Test
    fun aCrashIsRecordedUnlessItComesFromTheSignInScreen() {
        // the sign-in flow's activity (FirebaseUI): App's crash filter drops its crashes
        crashOnAThread(IllegalStateException("sign-in").apply {
            stackTrace = arrayOf(StackTraceElement(KickoffActivity::class.java.name, "onCreate", "KickoffActivity.java", 1))
        })
        assertEquals(emptyList<File>(), recorded(crashes = true, ms = 500))

        crashOnAThread(IllegalStateException("boom"))
        assertTrue(recorded(crashes = true).single().readText().contains("boom"))
    }
}
