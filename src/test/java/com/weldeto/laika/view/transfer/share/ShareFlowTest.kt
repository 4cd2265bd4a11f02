package com.weldeto.laika.view.transfer.share

import android.app.Application
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.widget.EditText
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.billing.StandInPaymentInteractor
import app.photo.ShareFragmentArgs
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.weldeto.laika.AppRunner
import com.weldeto.laika.AppTesting.launchActivity
import com.weldeto.laika.AppTesting.navController
import com.weldeto.laika.BackendServer
import com.weldeto.laika.DeviceGpu
import com.weldeto.laika.R
import com.weldeto.laika.data.billing.BillingRepository
import com.weldeto.laika.data.billing.PurchaseCallback
import com.weldeto.laika.data.main.MainRepository
import com.weldeto.laika.data.main.datasource.local.model.AspectRatio
import com.weldeto.laika.data.main.datasource.local.room.MainDbStorage
import com.weldeto.laika.data.main.datasource.remote.RemoteStorage
import com.weldeto.laika.data.main.datasource.remote.request.FeedPostsRequest
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse
import com.weldeto.laika.view.avatar.AiAppStart
import com.weldeto.laika.view.avatar.AiAppStart.waitUntil
import com.weldeto.laika.view.transfer.fragments.share.select.ShareInitData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID

/**
 * The share screen from the app's start, as the editor opens it (its ShareInitData through the graph), against the
 * backend stand-in: saving to the gallery (the watermark for an unpaid user), sharing to another app, HD+ for an
 * unpaid user, posting to the Laika feed (login required, the text field's 500 characters, an image the check
 * refuses).
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [DeviceGpu.Gles::class, DeviceGpu.Surface::class])
class ShareFlowTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val colour = Color.rgb(30, 140, 220)

    @After
    fun tearDown() {
        // the screens' view models end with the activity, so their background work ends before the next test
        controller?.pause()?.stop()?.destroy()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(500)
        StandInPaymentInteractor.purchasesSucceed = false
        FirebaseAuth.getInstance().signOut()
        stopKoin()
    }

    private var controller: ActivityController<out FragmentActivity>? = null

    /** AppActivity from the launcher intent, once the start screens have handed on (as AiAppStart.launch). */
    private fun launch(): FragmentActivity {
        DeviceGpu.set(app)
        val activity = launchActivity().also { controller = it }.get()
        waitUntil { navController(activity).currentDestination?.id.let { it != null && it != R.id.splashFragment } }
        return activity
    }

    /** The editor's result: a styled image of one colour (or [bytes] as the file), and the photo it came from. */
    private fun initData(bytes: ByteArray? = null): ShareInitData {
        val styled = File(app.cacheDir, "styled.jpg")
        if (bytes != null) styled.writeBytes(bytes) else styled.outputStream().use {
            Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
                .compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        val original = File(app.cacheDir, "original.jpg").apply { writeBytes(styled.readBytes()) }
        return ShareInitData("", original, styled, AspectRatio.RATIO_1_X_1)
    }

    /** Starts the app (or goes on in [started]) and opens the share screen as the editor does. */
    private fun openShare(data: ShareInitData = initData(), started: FragmentActivity? = null): FragmentActivity {
        val activity = started ?: launch()
        AiAppStart.open(activity, R.id.shareFragment, ShareFragmentArgs(data).toBundle())
        waitUntil { shown("Save to gallery") }
        return activity
    }

    /** The same colour but for the styled JPEG's rounding. */
    private fun near(a: Int, b: Int) = listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(a) - it(b)) <= 6 }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun signIn(name: String) {
        val repository: MainRepository = GlobalContext.get().get()
        FirebaseAuth.getInstance().updateCurrentUser(FirebaseUser(name.lowercase(), name, "$name@example.com", null))
        val profile = (runBlocking(Dispatchers.IO) { repository.authorize() } as DataResponse).data
        repository.saveProfileToLocaleUser(profile)
    }

    private fun feedTexts(): List<String> {
        val remote: RemoteStorage = GlobalContext.get().get()
        val page = runBlocking(Dispatchers.IO) { remote.getFeedPosts(FeedPostsRequest("newest", 0)) } as DataResponse
        return page.data.content.map { it.text }
    }

    /** Streams that take what the app writes to the gallery's next rows. */
    private fun gallery(): Map<Int, ByteArrayOutputStream> = (1..10).associateWith { ByteArrayOutputStream() }.onEach { (id, out) ->
        shadowOf(app.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toLong()), out)
    }

    private fun saved(gallery: Map<Int, ByteArrayOutputStream>): Bitmap =
        gallery.values.single { it.size() > 0 }.toByteArray().let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    /** On the share-to-Laika screen: [text] in the field, then send. */
    private fun post(activity: FragmentActivity, text: String): EditText {
        compose.onNodeWithText("Post to Laika").performClick()
        waitUntil { navController(activity).currentDestination?.id == R.id.shareToAppFragment && activity.findViewById<EditText>(R.id.post_et) != null }
        val field = activity.findViewById<EditText>(R.id.post_et)!!
        field.setText(text)
        activity.findViewById<android.view.View>(R.id.send_bt)!!.performClick()
        return field
    }

    @Test
    fun savingWritesTheImageWithTheWatermarkForAnUnpaidUser() {
        val written = gallery()
        openShare()

        compose.onNodeWithText("Save to gallery").performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Saved to the gallery" }

        val insert = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals("Pictures/Laika", insert.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertTrue(insert.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).startsWith("Laika_"))
        val saved = saved(written)
        assertEquals(600, saved.width)
        assertEquals(600, saved.height)
        assertTrue(near(colour, saved.getPixel(300, 300)))
        // the watermark: 8% of the height, 26 px from the bottom-right corner
        assertTrue(!near(colour, saved.getPixel(600 - 26 - 10, 600 - 26 - 24)))
        waitUntil { MainDbStorage(app).getAchievements().savePhotoAmount == 1 }
    }

    @Test
    fun aPaidUserWithTheWatermarkOffSavesHdPlusThreeTimesAsLarge() {
        val activity = launch()
        StandInPaymentInteractor.purchasesSucceed = true
        val paid = mutableListOf<Boolean>()
        GlobalContext.get().get<BillingRepository>().purchaseItem(activity, "premium_1_month", object : PurchaseCallback {
            override fun onSuccess() { paid += true }
            override fun onError(message: String?) { paid += false }
            override fun onCancel() { paid += false }
        })
        assertEquals(listOf(true), paid)
        GlobalContext.get().get<MainRepository>().showWatermark = false
        val written = gallery()
        openShare(started = activity)

        compose.onNodeWithText("HD+").performClick()
        compose.onNodeWithText("Save to gallery").performClick()
        waitUntil(60_000) { ShadowToast.getTextOfLatestToast() == "Saved to the gallery" }
        assertEquals(R.id.shareFragment, navController(activity).currentDestination?.id)
        val saved = saved(written)
        assertEquals(1800, saved.width)
        assertEquals(1800, saved.height)
        assertTrue(near(colour, saved.getPixel(1800 - 26 * 3 - 30, 1800 - 26 * 3 - 72)))
    }

    @Test
    fun theFifthSaveOffersToRateTheApp() {
        app.getSharedPreferences("shared_pref", android.content.Context.MODE_PRIVATE).edit().putInt("save_file_count", 4).commit()
        gallery()
        val activity = openShare()
        compose.onNodeWithText("Save to gallery").performClick()
        waitUntil { navController(activity).currentDestination?.id == R.id.rateDialogFragment }
    }

    @Test
    fun sharingToAnAppSendsTheImagesUriToIt() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "org.telegram.messenger" })
        val activity = openShare()
        // the apps offered: the installed ones, and More (the system's choice)
        waitUntil { shown("Telegram") }
        assertTrue(shown("More") && !shown("WhatsApp"))

        compose.onNodeWithText("Telegram").performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("org.telegram.messenger", sent.`package`)
        @Suppress("DEPRECATION")
        val uri = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.weldeto.laika.provider", uri.authority)
        val image = app.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(600, image.width)
        waitUntil { MainDbStorage(app).getAchievements().sharePhotoAmount == 1 }
    }

    @Test
    fun hdPlusForAnUnpaidUserOpensThePaywall() {
        val activity = openShare()
        compose.onNodeWithText("HD+").performClick()
        waitUntil { navController(activity).currentDestination?.id == R.id.subscriptionOfferFragment }
    }

    @Test
    fun postingToTheFeedMakesThePostAppearInTheFeed() {
        val text = "Lighthouse #" + UUID.randomUUID().toString().take(6)
        signIn("Ann")
        val activity = openShare()
        post(activity, text)

        waitUntil { ShadowToast.getTextOfLatestToast() == "Your post is uploaded" }
        waitUntil { navController(activity).currentDestination?.id == R.id.shareFragment }
        assertTrue(feedTexts().contains(text))
    }

    @Test
    fun postingNeedsALogin() {
        val activity = openShare()
        compose.onNodeWithText("Post to Laika").performClick()
        // the sign-in flow starts instead of the share-to-Laika screen
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null || shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(R.id.shareFragment, navController(activity).currentDestination?.id)
    }

    @Test
    fun aTextOverFiveHundredCharactersIsCutToFiveHundred() {
        val text = "#long" + "a".repeat(600)
        signIn("Bob")
        val activity = openShare()
        val field = post(activity, text)
        assertEquals(500, field.text.length)

        waitUntil { ShadowToast.getTextOfLatestToast() == "Your post is uploaded" }
        assertTrue(feedTexts().contains(text.take(500)))
    }

    @Test
    fun anImageTheCheckRefusesIsNotPosted() {
        val text = "Refused " + UUID.randomUUID().toString().take(6)
        signIn("Cid")
        val activity = openShare(initData(bytes = "not an image".toByteArray()))
        post(activity, text)

        waitUntil { ShadowToast.getTextOfLatestToast() == "This image can't be posted" }
        assertTrue(!feedTexts().contains(text))
    }

    companion object {
        @JvmField
        @ClassRule
        val backend = BackendServer()
    }
}
