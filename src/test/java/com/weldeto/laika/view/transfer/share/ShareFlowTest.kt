/*
 * Drives the share screen through the real activity. Most tests write a solid-colour JPEG and
 * start AppActivity with a send intent as a returning user. They then wait for crop, press select
 * to reach the editor, and press its share control to reach the share screen. Gallery writes are
 * caught by output streams registered on the shadow content resolver, and feed posts are read back
 * through RemoteStorage. Purchases and sign-ins go through objects from the Koin global context.
 * The backend is a class rule shared by all tests, and tearDown destroys the activity and resets
 * the shared state.
 */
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
import android.view.View
import android.widget.EditText
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.billing.StandInPaymentInteractor
import app.imaging.StoragePermissions
import app.photo.ShareFragmentArgs
import app.photo.ShareViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.weldeto.laika.AppRunner
import com.weldeto.laika.AppTesting
import com.weldeto.laika.AppTesting.launchActivity
import com.weldeto.laika.AppTesting.navController
import com.weldeto.laika.BackendServer
import com.weldeto.laika.DeviceGpu
import com.weldeto.laika.R
import com.weldeto.laika.data.billing.BillingRepository
import com.weldeto.laika.data.billing.PurchaseCallback
import com.weldeto.laika.data.main.MainRepository
import com.weldeto.laika.data.main.datasource.local.room.MainDbStorage
import com.weldeto.laika.data.main.datasource.remote.RemoteStorage
import com.weldeto.laika.data.main.datasource.remote.request.FeedPostsRequest
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse
import com.weldeto.laika.view.AppActivity
import com.weldeto.laika.view.TestMedia
import com.weldeto.laika.view.transfer.EditorTest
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
 * The share screen from the app's start: a later start handed a photo by another app, crop's select, the editor's
 * Share; against the backend stand-in: saving to the gallery (the watermark for an unpaid user; the interstitial's
 * no-fill lets it go on), sharing to another app, HD+ for an unpaid user, posting to the Laika feed (login required,
 * the text field's 500 characters, an image the check refuses), and Done back to the home screen.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [DeviceGpu.Gles::class, EditorTest.Surface::class])
class ShareFlowTest {
    /**
     * An empty compose rule, because the activity is launched by hand; the rule is used only to
     * find, click and wait on compose nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The photo's fill colour; near allows up to 6 per channel for JPEG rounding.
     */
    private val colour = Color.rgb(30, 140, 220)

    @After
    fun tearDown() {
        // the screens' view models end with the activity, so their background work ends before the next test
        controller?.pause()?.stop()?.destroy()
        // Idling the main looper runs what the destroy posted, and the sleep gives background
        // threads time to finish before Koin stops.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(500)
        // The flag is static, so it is reset here in case a test turned purchases on.
        StandInPaymentInteractor.purchasesSucceed = false
        // Signing out keeps one test's login from carrying into the next.
        FirebaseAuth.getInstance().signOut()
        // Clears the global Koin context that GlobalContext.get() reads in these tests.
        stopKoin()
    }

    /**
     * Stays null until a test launches, and tearDown's safe calls then skip the teardown.
     */
    private var controller: ActivityController<out FragmentActivity>? = null

    /**
     * Defaults to 10 seconds; slower steps such as HD+ pass a longer timeout.
     */
    private fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) = AppTesting.waitUntil(compose, timeoutMs, condition)

    private fun laterStart() {
        DeviceGpu.set(app)
        // Marks the first start as done and the launch count as 1, the state of a returning user
        // that every test assumes.
        app.getSharedPreferences("shared_pref", android.content.Context.MODE_PRIVATE).edit()
            .putBoolean("first_start", false).putInt("launch_count", 1).commit()
    }

    /** A later start handed a photo of [colour] by another app: the crop screen. */
    private fun start(): FragmentActivity {
        laterStart()
        val photo = File(app.filesDir, "photo.jpg")
        photo.outputStream().use {
            // Quality 100 keeps the decoded colour close to colour.
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        val send = Intent(Intent.ACTION_SEND).setClass(app, AppActivity::class.java).setType("image/jpeg")
            .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo))
        // The controller is stored before get() so tearDown can destroy the activity even if a
        // later step fails.
        val activity = launchActivity(send).also { controller = it }.get()
        waitUntil { navController(activity).currentDestination?.id == R.id.cropFragment }
        return activity
    }

    /** From crop: select opens the editor, whose Share opens the share screen. */
    private fun toShare(activity: FragmentActivity): FragmentActivity {
        val select = activity.findViewById<View>(R.id.selectBt)!!
        // The select button starts disabled, and a click before it is enabled would do nothing.
        waitUntil { select.isEnabled }
        select.performClick()
        // Waits for a misaro_share node that is also enabled, since the control can show before it
        // accepts a click.
        waitUntil { compose.onAllNodes(hasTestTag("misaro_share") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("misaro_share").performClick()
        // The Save to gallery text appearing is the sign that the share screen is up.
        waitUntil { shown("Save to gallery") }
        return activity
    }

    private fun openShare(): FragmentActivity = toShare(start())

    /** The image the editor handed to the share screen. */
    private fun shared(activity: FragmentActivity): File =
        ShareFragmentArgs.fromBundle(navController(activity).currentBackStackEntry!!.arguments!!).initData.styledImage

    /**
     * Decodes the file named in the share screen's navigation arguments, the styled image before
     * any save changes it.
     */
    private fun sharedImage(activity: FragmentActivity): Bitmap = BitmapFactory.decodeFile(shared(activity).path)

    /** The same colour but for the styled JPEG's rounding. */
    private fun near(a: Int, b: Int) = listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(a) - it(b)) <= 6 }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun signIn(name: String) {
        val repository: MainRepository = GlobalContext.get().get()
        // The Firebase current user is set first, because authorize runs against whoever is signed
        // in.
        FirebaseAuth.getInstance().updateCurrentUser(FirebaseUser(name.lowercase(), name, "$name@example.com", null))
        // authorize runs on the IO dispatcher, and its profile is stored locally so the app treats
        // the user as logged in; the cast throws if any other response comes back.
        val profile = (runBlocking(Dispatchers.IO) { repository.authorize() } as DataResponse).data
        repository.saveProfileToLocaleUser(profile)
    }

    private fun feedTexts(): List<String> {
        val remote: RemoteStorage = GlobalContext.get().get()
        // Only the first page of the newest posts is read, so a checked post must be among the
        // most recent.
        val page = runBlocking(Dispatchers.IO) { remote.getFeedPosts(FeedPostsRequest("newest", 0)) } as DataResponse
        return page.data.content.map { it.text }
    }

    /** Streams that take what the app writes to the gallery's next rows. */
    private fun gallery(): Map<Int, ByteArrayOutputStream> = (1..10).associateWith { ByteArrayOutputStream() }.onEach { (id, out) ->
        shadowOf(app.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toLong()), out)
    }

    /**
     * Exactly one stream may hold bytes, so single fails if the test saved nothing or saved more
     * than once.
     */
    private fun saved(gallery: Map<Int, ByteArrayOutputStream>): Bitmap =
        gallery.values.single { it.size() > 0 }.toByteArray().let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    /** On the share-to-Laika screen: [text] in the field, then send. */
    private fun post(activity: FragmentActivity, text: String): EditText {
        compose.onNodeWithText("Post to Laika").performClick()
        // Waits both for the destination and for the text field to exist, since the field can
        // appear after the navigation.
        waitUntil { navController(activity).currentDestination?.id == R.id.shareToAppFragment && activity.findViewById<EditText>(R.id.post_et) != null }
        val field = activity.findViewById<EditText>(R.id.post_et)!!
        field.setText(text)
        val send = activity.findViewById<View>(R.id.send_bt)!!
        // The field and the send button must be shown and laid out with a non-zero size, so the
        // click lands on a visible control.
        assertTrue(field.isShown && field.width > 0 && send.isShown && send.width > 0 && send.height > 0)
        send.performClick()
        return field
    }

    @Test
    fun savingWritesTheImageWithTheWatermarkForAnUnpaidUser() {
        // actionCount is a static counter on ShareViewModel, so it keeps its value between tests
        // unless reset.
        ShareViewModel.actionCount = 0 // this save asks for the interstitial
        // Registered before the screen opens, so the save's write lands in a caught stream.
        val written = gallery()
        val activity = openShare()
        val input = sharedImage(activity)

        compose.onNodeWithText("Save to gallery").performClick()
        // the interstitial asked for, then (the stand-in has no fill) the save goes on
        waitUntil { ShadowToast.getTextOfLatestToast() == "Saved to the gallery" }
        // advertisement_count reaching 1 shows the interstitial was requested before the save went
        // on.
        assertEquals(1, app.getSharedPreferences("shared_pref", android.content.Context.MODE_PRIVATE).getInt("advertisement_count", 0))

        // single requires exactly one insert into the media store.
        val insert = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals("Pictures/Laika", insert.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertTrue(insert.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).startsWith("Laika_"))
        val saved = saved(written)
        assertEquals(input.width, saved.width)
        assertEquals(input.height, saved.height)
        // The centre pixel still has the photo colour, so only the corner changes.
        assertTrue(near(colour, saved.getPixel(saved.width / 2, saved.height / 2)))
        // the watermark: 8% of the height, 26 px from the bottom-right corner
        assertTrue(!near(colour, saved.getPixel(saved.width - 26 - 10, saved.height - 26 - saved.height * 4 / 100)))
        // Polled because the achievement count can be written after the toast shows.
        waitUntil { MainDbStorage(app).getAchievements().savePhotoAmount == 1 }
    }

    @Test
    fun aPaidUserWithTheWatermarkOffSavesHdPlusThreeTimesAsLarge() {
        val activity = start()
        // While this flag is true, purchases succeed; tearDown resets it.
        StandInPaymentInteractor.purchasesSucceed = true
        val paid = mutableListOf<Boolean>()
        GlobalContext.get().get<BillingRepository>().purchaseItem(activity, "premium_1_month", object : PurchaseCallback {
            override fun onSuccess() { paid += true }
            override fun onError(message: String?) { paid += false }
            override fun onCancel() { paid += false }
        })
        // Asserted right after the call, so the callback must already have fired once, with
        // success.
        assertEquals(listOf(true), paid)
        // Turned off on the repository, so the corner where the watermark would go should keep the
        // photo colour.
        GlobalContext.get().get<MainRepository>().showWatermark = false
        val written = gallery()
        toShare(activity)
        val input = sharedImage(activity)

        compose.onNodeWithText("HD+").performClick()
        compose.onNodeWithText("Save to gallery").performClick()
        // A 60-second timeout, because HD+ upscales the image before writing it.
        waitUntil(60_000) { ShadowToast.getTextOfLatestToast() == "Saved to the gallery" }
        assertEquals(R.id.shareFragment, navController(activity).currentDestination?.id)
        val saved = saved(written)
        // Each dimension is exactly three times that of the shared image.
        assertEquals(input.width * 3, saved.width)
        assertEquals(input.height * 3, saved.height)
        // A pixel inside the watermark's area, with its margin scaled by three, still has the
        // photo colour, so no watermark was drawn.
        assertTrue(near(colour, saved.getPixel(saved.width - 26 * 3 - 30, saved.height - 26 * 3 - 72)))
    }

    @Test
    fun theFifthSaveOffersToRateTheApp() {
        // With 4 earlier saves recorded, this save is the fifth, which leads to the rate dialog.
        app.getSharedPreferences("shared_pref", android.content.Context.MODE_PRIVATE).edit().putInt("save_file_count", 4).commit()
        // Streams are registered so the save's write has somewhere to go.
        gallery()
        val activity = openShare()
        compose.onNodeWithText("Save to gallery").performClick()
        waitUntil { navController(activity).currentDestination?.id == R.id.rateDialogFragment }
    }

    @Test
    fun sharingToAnAppSendsTheImagesUriToIt() {
        // Installs a package so the screen offers its app; apps that are not installed must not be
        // listed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "org.telegram.messenger" })
        val activity = openShare()
        // the apps offered: the installed ones, and More (the system's choice)
        waitUntil { shown("Telegram") }
        assertTrue(shown("More") && !shown("WhatsApp"))
        // a save first, with the interstitial it asks for (no fill): the share still goes on
        ShareViewModel.actionCount = 0
        gallery()
        compose.onNodeWithText("Save to gallery").performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Saved to the gallery" }

        compose.onNodeWithText("Telegram").performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // nextStartedActivity takes the intent off the queue after peek has confirmed it is there.
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("org.telegram.messenger", sent.`package`)
        @Suppress("DEPRECATION")
        val uri = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        // The image goes out as a content URI under the app's provider authority, not as a file
        // path.
        assertEquals("com.weldeto.laika.provider", uri.authority)
        // The image is read back through that URI, and its width must match the shared image.
        val image = app.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(sharedImage(activity).width, image.width)
        // The share achievement is polled because it can be recorded after the intent is sent.
        waitUntil { MainDbStorage(app).getAchievements().sharePhotoAmount == 1 }
    }

    @Test
    fun hdPlusForAnUnpaidUserOpensThePaywall() {
        val activity = openShare()
        compose.onNodeWithText("HD+").performClick()
        // An unpaid user's HD+ press goes to the paywall instead of upscaling.
        waitUntil { navController(activity).currentDestination?.id == R.id.subscriptionOfferFragment }
    }

    @Test
    fun postingToTheFeedMakesThePostAppearInTheFeed() {
        // A random suffix keeps the text unique, so the feed check cannot match an earlier post.
        val text = "Lighthouse #" + UUID.randomUUID().toString().take(6)
        signIn("Ann")
        val activity = openShare()
        post(activity, text)

        waitUntil { ShadowToast.getTextOfLatestToast() == "Your post is uploaded" }
        // After the upload the app must return to the share screen.
        waitUntil { navController(activity).currentDestination?.id == R.id.shareFragment }
        assertTrue(feedTexts().contains(text))
    }

    @Test
    fun postingNeedsALogin() {
        val activity = openShare()
        compose.onNodeWithText("Post to Laika").performClick()
        // the sign-in flow starts instead of the share-to-Laika screen
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null || shadowOf(activity).peekNextStartedActivity() != null }
        // The navigation destination must stay on the share screen, not the posting screen.
        assertEquals(R.id.shareFragment, navController(activity).currentDestination?.id)
    }

    @Test
    fun aTextOverFiveHundredCharactersIsCutToFiveHundred() {
        // 605 characters; the field keeps 500, which is "#long" plus 495 copies of a, and that
        // truncated text is what gets posted.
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
        val activity = openShare()
        // The shared file is overwritten after the share screen holds it, so the post sends these
        // bytes.
        shared(activity).writeBytes("not an image".toByteArray()) // what the check refuses
        post(activity, text)

        waitUntil { ShadowToast.getTextOfLatestToast() == "This image can't be posted" }
        // A refused image must not produce a post in the feed.
        assertTrue(!feedTexts().contains(text))
    }

    @Test
    fun doneLandsOnTheHomeScreenWhereAPhotoCanBePickedAgain() {
        // The test media holds one photo in a Camera album, and granting storage permissions lets
        // the home screen list it.
        val media = TestMedia.install()
        media.addPhoto(app, "Camera", color = colour)
        shadowOf(app).grantPermissions(*StoragePermissions.permissions.toTypedArray())
        laterStart()
        // Launched with no intent, so the app opens on the home screen instead of crop.
        val activity = launchActivity().also { controller = it }.get()
        media.serveTo(activity)
        val nav = navController(activity)
        // Declared locally so the same pick can run both before and after Done.
        fun pickPhoto() {
            waitUntil { compose.onAllNodes(hasTestTag("home_photo_0")).fetchSemanticsNodes().isNotEmpty() }
            // a loaded photo (Glide's cache has it the second time) carries the tile's modifier on its image too
            compose.onAllNodes(hasTestTag("home_photo_0")).onFirst().performClick()
            waitUntil { nav.currentDestination?.id == R.id.cropFragment }
        }
        pickPhoto()
        toShare(activity)

        compose.onNodeWithText("Done").performClick()
        waitUntil { nav.currentDestination?.id == R.id.selectImageFragment }
        // After Done, the back stack holds only the home destination, apart from the navigation
        // graph's own entry.
        assertEquals(listOf(R.id.selectImageFragment), nav.currentBackStack.value.map { it.destination.id }.filter { it != R.id.navigation })
        // A second pick checks that the home screen still opens crop.
        pickPhoto()
    }

    /**
     * A class rule, so one backend serves every test here and posts from earlier tests can stay in
     * the feed.
     */
    companion object {
        @JvmField
        @ClassRule
        val backend = BackendServer()
    }
}
