package com.weldeto.laika.crash

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.imaging.BitmapUtils
import com.weldeto.laika.AppRunner
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.io.File

/** Crash reports: Crashlytics (registered from the manifest, FirebaseApp from its provider) keeps what the app records. */
@RunWith(AppRunner::class)
@Config(application = Application::class)
class CrashReportsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /** The non-fatal events Crashlytics has written for this run's session, waiting up to [ms] for its writer. */
    private fun recordedEvents(ms: Long = 5000): List<File> {
        val end = System.currentTimeMillis() + ms
        while (true) {
            val events = File(context.filesDir, ".crashlytics.v3").walkTopDown()
                .filter { it.isFile && it.name.startsWith("event") }.toList()
            if (events.isNotEmpty() || System.currentTimeMillis() > end) return events
            Thread.sleep(50)
        }
    }

    @Test
    fun aPhotoThatCannotBeReadIsRecordedAsANonFatal() {
        assertNull(BitmapUtils.loadOrientedBitmap(File(context.cacheDir, "missing.jpg")))

        assertTrue(recordedEvents().single().readText().contains("missing.jpg"))
    }
}
