package com.weldeto.laika.view.transfer.library

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.weldeto.laika.AppRunner
import com.weldeto.laika.AppTesting
import com.weldeto.laika.AppTesting.idleUntil
import com.weldeto.laika.AppTesting.launchActivity
import com.weldeto.laika.AppTesting.navController
import com.weldeto.laika.AppTesting.navHost
import com.weldeto.laika.BackendServer
import com.weldeto.laika.DeviceGpu
import com.weldeto.laika.R
import com.weldeto.laika.data.billing.BillingRepository
import com.weldeto.laika.data.billing.PurchaseCallback
import app.billing.StandInPaymentInteractor
import com.weldeto.laika.data.main.datasource.local.preferences.SharedPreferencesStorage
import com.weldeto.laika.data.main.datasource.local.style.StyleManager
import com.weldeto.laika.view.AppActivity
import com.weldeto.laika.view.transfer.EditorTest
import com.weldeto.laika.view.transfer.MisaRoFragment
import com.weldeto.laika.view.transfer.fragments.library.LibraryFragment
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController

/**
 * The style library from the app's start, opened as the library advice notification opens it: the sets built
 * from the bundled thumbnails, a favourite that toggles and is kept for the next start, a locked style in a set's
 * detail that sends an unpaid user to the paywall, and a paid user's library (no ad slot, premium styles open);
 * opened from the editor's "More styles": a style tapped in a set's detail comes back applied in the editor.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w720dp-h1200dp", shadows = [DeviceGpu.Gles::class, EditorTest.Surface::class])
class LibraryTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    @get:Rule
    val backend = BackendServer()
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var controller: ActivityController<out Activity>

    @After
    fun tearDown() {
        // the editor's view model and its background work end with the activity
        if (::controller.isInitialized) controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    /** Taps the library advice notification as a returning user: the app starts and opens the library. */
    private fun openLibrary(): Pair<FragmentActivity, NavController> {
        DeviceGpu.set(app)
        app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).edit()
            .putBoolean("first_start", false).putInt("launch_count", 1).commit()
        val intent: Intent = shadowOf(LibraryFragment.buildIntent(app)).savedIntent
        controller = launchActivity(intent)
        val activity = controller.get() as FragmentActivity
        val nav = navController(activity)
        idleUntil(10_000) { nav.currentDestination?.id == R.id.libraryFragment && setNames(activity).isNotEmpty() }
        return activity to nav
    }

    private fun setNames(activity: Activity): List<String> =
        activity.findViewById<RecyclerView>(R.id.library_sets_rv)?.children()
            ?.map { it.v<TextView>(R.id.styleSetNameTv).text.toString() }.orEmpty()

    private fun setRow(activity: Activity, name: String): View =
        activity.v<RecyclerView>(R.id.library_sets_rv).children()
            .first { it.v<TextView>(R.id.styleSetNameTv).text == name }

    /** The style cards of a set's row (or of a grid), by style name. */
    private fun cards(list: View): Map<String, View> = list.v<RecyclerView>(R.id.setStylesRv).children()
        .associateBy { it.v<TextView>(R.id.nameTv).text.toString() }

    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!

    private fun ViewGroup.children(): List<View> = (0 until childCount).map { getChildAt(it) }

    private fun snackbarText(activity: Activity): String? =
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_text)?.let { (it as TextView).text.toString() }

    @Test
    fun theLibraryListsTheSetsOfTheBundledThumbnails() {
        val (activity, _) = openLibrary()

        // no achievement is reached yet: the achievement set is left out
        assertEquals(listOf("Laika Classic", "Mercury", "Venus", "Mars"), setNames(activity))
        val classic = cards(setRow(activity, "Laika Classic"))
        assertEquals(listOf("Aurora", "Blossom", "Cobalt", "Dune", "Ember", "Fjord"), classic.keys.toList())
        assertTrue(classic.values.all { it.v<View>(R.id.lockedLayout).visibility == View.GONE })
        // an unpaid user: premium sets are locked and the native ad's slot is kept
        val mercury = cards(setRow(activity, "Mercury"))
        assertEquals(setOf("Quicksilver", "Solstice", "Tide"), mercury.keys)
        assertTrue(mercury.values.all { it.v<View>(R.id.lockedLayout).visibility == View.VISIBLE })
        assertEquals(View.VISIBLE, activity.v<View>(R.id.add_fl).visibility)
    }

    @Test
    fun aFavouriteTogglesAndIsKeptForTheNextStart() {
        val (activity, _) = openLibrary()
        val before = SharedPreferencesStorage(app).favoriteStylesNames!!.toSet()
        val name = listOf("Aurora", "Blossom", "Cobalt", "Dune", "Ember", "Fjord").first { it !in before }

        cards(setRow(activity, "Laika Classic")).getValue(name).v<View>(R.id.cardView).performClick()
        idleUntil(5_000) { snackbarText(activity) == "Style added to favorites" }
        assertEquals("Style added to favorites", snackbarText(activity))
        // kept in the preferences the next start reads
        assertEquals(before + name, SharedPreferencesStorage(app).favoriteStylesNames!!.toSet())
        // what the next start builds from them: the style is among the favourites
        val nextStart = StyleManager(app).apply { refreshStyles(false, SharedPreferencesStorage(app).favoriteStylesNames!!, 0) }
        idleUntil(2_000) { nextStart.observeFavoriteStyles().value != null }
        assertTrue(nextStart.observeFavoriteStyles().value!!.any { it.name == name })
        idleUntil(5_000) { cards(setRow(activity, "Laika Classic")).getValue(name).favouriteMark() == R.drawable.ic_on }
        assertEquals(R.drawable.ic_on, cards(setRow(activity, "Laika Classic")).getValue(name).favouriteMark())

        // the first message's time runs out before the second toggle
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        cards(setRow(activity, "Laika Classic")).getValue(name).v<View>(R.id.cardView).performClick()
        idleUntil(5_000) { snackbarText(activity) == "Style removed from favorites" }
        assertEquals("Style removed from favorites", snackbarText(activity))
        assertEquals(before, SharedPreferencesStorage(app).favoriteStylesNames!!.toSet())
    }

    private fun View.favouriteMark(): Int? =
        shadowOf(v<android.widget.ImageView>(R.id.favoriteCheckIv).drawable).createdFromResId

    /** The set [name]'s detail, opened by its title row; gives its style cards by name once all [count] show. */
    private fun openSet(activity: Activity, nav: NavController, name: String, count: Int): Map<String, View> {
        setRow(activity, name).v<View>(R.id.titleLayout).performClick()
        idleUntil(5_000) {
            nav.currentDestination?.id == R.id.librarySetDetailFragment &&
                (activity.findViewById<RecyclerView>(R.id.tab_styles_rv)?.childCount ?: 0) == count
        }
        assertEquals(R.id.librarySetDetailFragment, nav.currentDestination?.id)
        return activity.v<RecyclerView>(R.id.tab_styles_rv).children().associateBy { it.v<TextView>(R.id.nameTv).text.toString() }
    }

    @Test
    fun aLockedStyleInASetsDetailSendsAnUnpaidUserToThePaywall() {
        val (activity, nav) = openLibrary()

        openSet(activity, nav, "Venus", 3).getValue("Orchid").v<View>(R.id.cardView).performClick()
        assertEquals(R.id.subscriptionOfferFragment, nav.currentDestination?.id)
        assertFalse("Orchid" in SharedPreferencesStorage(app).favoriteStylesNames!!)
    }

    /** A later start handed a photo by another app: crop's select opens the editor; gives its fragment. */
    private fun openEditor(): Pair<FragmentActivity, NavController> {
        DeviceGpu.set(app)
        app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).edit()
            .putBoolean("first_start", false).putInt("launch_count", 1).commit()
        val photo = File(app.filesDir, "photo.jpg")
        photo.outputStream().use {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 95, it)
        }
        val send = Intent(Intent.ACTION_SEND).setClass(app, AppActivity::class.java).setType("image/jpeg")
            .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo))
        controller = launchActivity(send)
        val activity = controller.get() as FragmentActivity
        val nav = navController(activity)
        idleUntil(10_000) { nav.currentDestination?.id == R.id.cropFragment }
        val select = activity.v<View>(R.id.selectBt)
        idleUntil(10_000) { select.isEnabled }
        select.performClick()
        idleUntil(10_000) { nav.currentDestination?.id == R.id.misaRoFragment }
        return activity to nav
    }

    private fun editor(activity: FragmentActivity) =
        navHost(activity).childFragmentManager.fragments.filterIsInstance<MisaRoFragment>().single().state

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aStyleTappedInASetsDetailComesBackAppliedInTheEditor() {
        val (activity, nav) = openEditor()
        val vm = editor(activity)
        AppTesting.waitUntil(compose) { vm.styledBitmapFlow.value != null && vm.restoredBitmapFlow.value == null }

        compose.onNodeWithText(app.getString(R.string.misaro_more_styles)).performClick()
        idleUntil(10_000) { nav.currentDestination?.id == R.id.libraryFragment && setNames(activity).isNotEmpty() }
        val styles = openSet(activity, nav, "Laika Classic", 8)
        // the whole set, not just the row's first six
        assertEquals(setOf("Aurora", "Blossom", "Cobalt", "Dune", "Ember", "Fjord", "Glacier", "Harbor"), styles.keys)
        val glacier = styles.getValue("Glacier").v<View>(R.id.cardView)
        assertTrue(AppTesting.onScreen(glacier))
        glacier.performClick()

        // back in the same editor, the style applied to the photo
        AppTesting.waitUntil(compose) { nav.currentDestination?.id == R.id.misaRoFragment && vm.restoredBitmapFlow.value != null }
        assertEquals(listOf("Glacier"), vm.selectedStylesFlow.value.map { it.name })
        assertTrue(vm === editor(activity))
    }

    @Test
    fun aPaidUserSeesNoAdSlotAndTheirPremiumStylesOpen() {
        val (activity, nav) = openLibrary()
        val billing = GlobalContext.get().get<BillingRepository>()
        StandInPaymentInteractor.purchasesSucceed = true
        try {
            billing.purchaseItem(activity, "premium_1_month", object : PurchaseCallback {
                override fun onSuccess() = Unit
                override fun onError(message: String?) = Unit
                override fun onCancel() = Unit
            })
        } finally {
            StandInPaymentInteractor.purchasesSucceed = false
        }
        idleUntil(5_000) { activity.v<View>(R.id.add_fl).visibility == View.GONE }
        assertEquals(View.GONE, activity.v<View>(R.id.add_fl).visibility)

        // back in the app (the library resumes), its styles are refreshed for the paid user: unlocked
        controller.pause().resume()
        idleUntil(5_000) { cards(setRow(activity, "Venus")).getValue("Orchid").v<View>(R.id.lockedLayout).visibility == View.GONE }
        cards(setRow(activity, "Venus")).getValue("Orchid").v<View>(R.id.cardView).performClick()
        assertEquals(R.id.libraryFragment, nav.currentDestination?.id)
        idleUntil(5_000) { snackbarText(activity) == "Style added to favorites" }
        assertTrue("Orchid" in SharedPreferencesStorage(app).favoriteStylesNames!!)
    }
}
