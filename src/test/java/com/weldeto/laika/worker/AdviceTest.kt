package com.weldeto.laika.worker

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.ProgressUpdater
import androidx.work.ForegroundUpdater
import androidx.work.impl.WorkManagerImpl
import androidx.work.workDataOf
import app.imaging.BitmapUtils
import app.nav.AppStartupTask
import com.weldeto.laika.App
import com.weldeto.laika.AppRunner
import com.weldeto.laika.AppTesting
import com.weldeto.laika.AppTesting.navController
import com.weldeto.laika.DeviceGpu
import com.weldeto.laika.R
import com.weldeto.laika.view.AppActivity
import com.weldeto.laika.view.TestMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.UUID

/**
 * The app's start housekeeping (AppStartupTask from App.onCreate) and its advice notifications: the first start
 * schedules the three advice types and the photo advice, a tap on an advice opens its screen, a new camera photo
 * gets its advice at most once per three days, and cached files three days old go.
 */
@RunWith(AppRunner::class)
@Config(shadows = [DeviceGpu.Gles::class, DeviceGpu.Surface::class])
class AdviceTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @After
    fun tearDown() = stopKoin()

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting")
            Thread.sleep(20)
        }
    }

    private fun work(name: String) = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()

    @Test
    fun theFirstStartSchedulesTheAdviceAndTheLibraryAdviceOpensTheLibrary() {
        waitUntil { work("WORK_BASE_ADVICE").size == 3 && work(PhotoAdviceWorker.WORK_PHOTO_ADVICE).size == 1 }
        assertTrue(work("WORK_BASE_ADVICE").all { it.state == WorkInfo.State.ENQUEUED })

        // the library advice (type 2) as WorkManager runs it
        BaseAdviceWorker(app, params(workDataOf(BaseAdviceWorker.TYPE_KEY to 2))).doWork()
        val advice = notifications.single()
        assertEquals(app.getString(R.string.work_advice_library_title), advice.extras.getString("android.title"))

        // its tap on a later start: the main screen, then the library
        app.mainRepository.value.setNotFirstStart()
        DeviceGpu.set(app)
        val activity = Robolectric.buildActivity(AppActivity::class.java, shadowOf(advice.contentIntent).savedIntent).setup().get()
        val nav = navController(activity)
        waitUntil { nav.currentDestination?.id == R.id.libraryFragment }
    }

    @Test
    fun aNewCameraPhotoGetsItsAdviceOnceInThreeDaysOnceThePhotosPermissionIsGrantedFromTheHome() {
        val media = TestMedia.install()
        val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)

        // a later start: the home asks for the photos permission (READ_MEDIA_IMAGES here), and the user allows it
        app.mainRepository.value.setNotFirstStart()
        DeviceGpu.set(app)
        val home = Robolectric.buildActivity(AppActivity::class.java, AppTesting.launcherIntent()).setup().get()
        waitUntil { shadowOf(home).lastRequestedPermission != null }
        val request = shadowOf(home).lastRequestedPermission!!
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_GRANTED })
        val photo = media.addPhoto(app, "Camera")

        // the first one only records the day
        assertEquals(androidx.work.ListenableWorker.Result.success(), photoWorker(photo).doWork())
        assertTrue(notifications.isEmpty())
        val recorded = prefs.getLong("photo_taken_advice_date", 0L)
        assertTrue(recorded > 0L)

        // within three days: nothing
        photoWorker(photo).doWork()
        assertTrue(notifications.isEmpty())

        // after three days: the advice, whose tap opens the photo in crop
        prefs.edit().putLong("photo_taken_advice_date", recorded - 3 * 86_400_000L - 1).commit()
        photoWorker(photo).doWork()
        val advice = notifications.single()
        assertEquals(app.getString(R.string.work_advice_photo_taken_title), advice.extras.getString("android.title"))
        val crop = Robolectric.buildActivity(AppActivity::class.java, shadowOf(advice.contentIntent).savedIntent).setup().get()
        val nav = navController(crop)
        waitUntil { nav.currentDestination?.id == R.id.cropFragment }
        assertEquals(photo, nav.currentBackStackEntry!!.arguments!!.get("imageUri"))
    }

    /** The photo advice as WorkManager runs it when MediaStore reports [uri]. */
    private fun photoWorker(uri: Uri) = PhotoAdviceWorker(app, params(Data.EMPTY, listOf(uri)))

    /** What WorkManager hands a worker it runs with [input] (and the content [uris] that triggered it). */
    private fun params(input: Data, uris: List<Uri> = emptyList()): WorkerParameters {
        val manager = WorkManagerImpl.getInstance(app)
        val extras = WorkerParameters.RuntimeExtras().apply { triggeredContentUris = uris }
        return WorkerParameters(
            UUID.randomUUID(), input, emptyList(), extras, 0, 0, manager.configuration.executor,
            manager.workTaskExecutor, manager.configuration.workerFactory,
            ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") }
        )
    }

    @Test
    fun cachedFilesThreeDaysOldGoOnTheNextLaunch() {
        val dir = BitmapUtils.getTempDir(app)
        val now = System.currentTimeMillis()
        val old = File(dir, "old.jpg").apply { writeText("x"); setLastModified(now - 3 * 86_400_000L) }
        val recent = File(dir, "recent.jpg").apply { writeText("x"); setLastModified(now - 2 * 86_400_000L) }

        AppStartupTask(app, null).invokeSuspend(Unit)

        assertFalse(old.exists())
        assertTrue(recent.exists())
    }
}
