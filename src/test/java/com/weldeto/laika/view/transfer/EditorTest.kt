package com.weldeto.laika.view.transfer

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.graphics.Color
import android.opengl.GLSurfaceView
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.misaro.ConsentStatus
import app.misaro.MisaRoViewModel
import app.photo.ShareFragmentArgs
import com.weldeto.laika.App
import com.weldeto.laika.AppRunner
import com.weldeto.laika.AppTesting
import com.weldeto.laika.AppTesting.navController
import com.weldeto.laika.AppTesting.navHost
import com.weldeto.laika.AppTesting.onScreen as shown
import com.weldeto.laika.DeviceGpu
import com.weldeto.laika.R
import com.weldeto.laika.view.AppActivity
import com.weldeto.laika.view.TestMedia
import ja.burhanrashid52.photoeditor.DrawingView
import ja.burhanrashid52.photoeditor.PhotoEditorView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowGLSurfaceView

/**
 * The style-transfer editor from the app's start: a later start handed a photo (ACTION_SEND) opens the crop
 * screen, whose "select" opens the editor; a style tapped there gives the styled layer; the brush, text and emoji
 * pickers open whole with their palettes, each text and emoji is placed once, undo takes a stroke or an emoji off and
 * redo brings a stroke back; "share" opens the share screen with the styled image; every fifth style run offers the
 * rate dialog, whose stars send the feedback mail and whose button opens the store; an unpaid user's runs ask for
 * the interstitial every fifth time.
 */
@RunWith(AppRunner::class)
@Config(shadows = [DeviceGpu.Gles::class, EditorTest.Surface::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val prefs get() = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)

    /**
     * DeviceGpu's GL surface (its render thread starts at once), for the editor's layers too: the JVM has no GL
     * behind the effects renderer's shader calls, so they fail on that thread and the styled layer stays undrawn
     * (the tests read the view model's bitmaps); the render mode and render requests go to no thread.
     */
    @Implements(GLSurfaceView::class)
    class Surface : ShadowGLSurfaceView() {
        @Implementation
        fun setRenderer(renderer: GLSurfaceView.Renderer) {
            Thread({ runCatching { renderer.onSurfaceCreated(null, null) } }, "GLThread").start()
        }

        @Implementation
        fun setRenderMode(mode: Int) = Unit

        @Implementation
        fun requestRender() = Unit
    }

    private lateinit var activity: FragmentActivity
    private lateinit var nav: NavController
    private var controller: ActivityController<AppActivity>? = null

    @Before
    fun setUp() {
        MisaRoViewModel.instanceCount = 0
    }

    @After
    fun tearDown() {
        // the editor's view model and its background work end with the activity
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    private fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) = AppTesting.waitUntil(compose, timeoutMs, condition)

    private val editor get() = navHost(activity).childFragmentManager.fragments
        .filterIsInstance<MisaRoFragment>().single()

    /** A later start given a blue photo by another app; crop's "select" opens the editor. */
    private fun openEditor(): MisaRoViewModel {
        DeviceGpu.set(app)
        app.mainRepository.value.setNotFirstStart()
        // the styles the style panel shows besides the weekly and monthly ones: the user's favourites
        prefs.edit().putInt("launch_count", 1).putString("favorite_styles_list", "[\"Aurora\",\"Cobalt\",\"Ember\",\"Dune\"]").commit()
        val media = TestMedia.install()
        val photo = media.addPhoto(app, "Camera")
        val send = Intent(Intent.ACTION_SEND).setClass(app, AppActivity::class.java).setType("image/jpeg")
            .putExtra(Intent.EXTRA_STREAM, photo)
        activity = Robolectric.buildActivity(AppActivity::class.java, send).also { controller = it }.setup().get()
        media.serveTo(activity)
        nav = navController(activity)
        waitUntil { nav.currentDestination?.id == R.id.cropFragment }

        val select = activity.findViewById<View>(R.id.selectBt)!!
        waitUntil { select.isEnabled }
        select.performClick()
        waitUntil { nav.currentDestination?.id == R.id.misaRoFragment }
        val vm = editor.state
        waitUntil { vm.styledBitmapFlow.value != null && vm.uiState7.value.consent == ConsentStatus.NONE }
        return vm
    }

    private fun tapStyle(name: String) {
        compose.onNode(hasScrollAction()).performScrollToNode(hasTestTag("style_$name"))
        compose.onNodeWithTag("style_$name").performClick()
    }

    /** Taps the style card [name] and waits for its run to finish. */
    private fun applyStyle(vm: MisaRoViewModel, name: String) {
        val before = vm.restoredBitmapFlow.value
        tapStyle(name)
        waitUntil { vm.restoredBitmapFlow.value.let { it != null && it !== before } }
    }

    @Test
    fun aSentPhotoIsCroppedAndStyledInTheEditor() {
        val vm = openEditor()
        val input = vm.styledBitmapFlow.value!!
        val centre = input.getPixel(input.width / 2, input.height / 2)
        assertTrue(Color.blue(centre) > 240 && Color.red(centre) < 16) // the blue photo, through crop's JPEG

        applyStyle(vm, "Aurora")
        val styled = vm.restoredBitmapFlow.value!!
        assertEquals(input.width, styled.width)
        assertNotEquals(input.getPixel(10, 10), styled.getPixel(10, 10))
        assertEquals(listOf("Aurora"), vm.selectedStylesFlow.value.map { it.name })

        // experiment mode mixes up to three styles
        compose.onNodeWithText(app.getString(R.string.misaro_experiment)).performClick()
        listOf("Cobalt", "Ember", "Dune").forEach { tapStyle(it) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Aurora", "Cobalt", "Ember"), vm.selectedStylesFlow.value.map { it.name })

        // back in single mode, a tap on one of the picks applies it alone
        compose.onNodeWithText(app.getString(R.string.misaro_single)).performClick()
        applyStyle(vm, "Aurora")
        assertEquals(listOf("Aurora"), vm.selectedStylesFlow.value.map { it.name })
    }

    /** The edit layer drawn into a bitmap: its pixels that aren't transparent. */
    private fun inkOnEditLayer(): List<Int> {
        val view = activity.window.decorView.findAll<PhotoEditorView>().single()
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val px = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return px.filter { Color.alpha(it) != 0 }
    }

    private inline fun <reified T : View> View.findAll(): List<T> = allViews(this).filterIsInstance<T>()

    private fun allViews(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    private fun stroke(view: View) {
        val t = SystemClock.uptimeMillis()
        val w = view.width.toFloat()
        val h = view.height.toFloat()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.2f, h * 0.5f, 0))
        for (i in 1..10) view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, w * (0.2f + i * 0.06f), h * 0.5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, w * 0.8f, h * 0.5f, 0))
    }

    /** The picker's bottom sheet, once it has settled with its whole height on the screen. */
    private fun wholeSheet(): View {
        lateinit var sheet: View
        waitUntil {
            findInDialogs<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.takeIf { shown(it) && it.bottom <= (it.parent as View).height }?.also { sheet = it } != null
        }
        return sheet
    }

    /** A palette's ten colours, each shown. */
    private fun palette(id: Int): RecyclerView {
        lateinit var list: RecyclerView
        waitUntil { findInDialogs<RecyclerView>(id)?.takeIf { it.childCount == 10 }?.also { list = it } != null }
        assertTrue((0 until 10).all { shown(list.getChildAt(it)) })
        return list
    }

    @Test
    fun aBrushStrokeIsDrawnOnTheEditLayer() {
        val vm = openEditor()
        compose.onNodeWithText(app.getString(R.string.misaro_mode_edit)).performClick()
        assertEquals(0, inkOnEditLayer().size)

        // the brush picker opens whole; the colour tapped in its palette is the brush's as the user closes it
        compose.onNodeWithText(app.getString(R.string.misaro_brush)).performClick()
        wholeSheet()
        palette(R.id.colors_rv).getChildAt(2).performClick() // red
        findInDialogs<View>(com.google.android.material.R.id.touch_outside)!!.performClick()
        waitUntil { nav.currentDestination?.id == R.id.misaRoFragment && editor.stateFlow.value is app.editor2.BrushTool }
        compose.waitForIdle()
        val layer = activity.window.decorView.findAll<PhotoEditorView>().single()
        val drawing = layer.findAll<DrawingView>().single()
        waitUntil(3_000) { drawing.isDrawingEnabled && drawing.width > 0 }
        stroke(drawing)
        waitUntil { vm.editImageControlsStateFlow.value.undoEnabled }
        val ink = inkOnEditLayer()
        assertTrue(ink.isNotEmpty() && ink.all { Color.red(it) > 200 && Color.green(it) < 100 })

        // undo takes the stroke off, redo brings it back
        compose.onNodeWithText(app.getString(R.string.misaro_undo)).performClick()
        waitUntil { inkOnEditLayer().isEmpty() }
        compose.onNodeWithText(app.getString(R.string.misaro_redo)).performClick()
        waitUntil { inkOnEditLayer().size == ink.size }
    }

    private fun texts(layer: View) = layer.findAll<TextView>().map { it.text.toString() }

    private val editLayer get() = activity.window.decorView.findAll<PhotoEditorView>().single()

    /** Types [text] in the text picker, taps the palette's colour [color] and "done". */
    private fun placeText(text: String, color: Int) {
        compose.onNodeWithText(app.getString(R.string.misaro_text)).performClick()
        lateinit var field: EditText
        waitUntil { findInDialogs<EditText>()?.also { field = it } != null }
        field.setText(text)
        palette(R.id.pickColorRv).getChildAt(color).performClick()
        findInDialogs<View>(R.id.doneBt)!!.also { assertTrue(shown(it)) }.performClick()
        waitUntil { nav.currentDestination?.id == R.id.misaRoFragment && text in texts(editLayer) }
    }

    /** Taps the emoji [index] in the emoji picker, which opens whole. */
    private fun placeEmoji(index: Int) {
        compose.onNodeWithText(app.getString(R.string.misaro_emoji)).performClick()
        wholeSheet()
        lateinit var list: RecyclerView
        waitUntil { findInDialogs<RecyclerView>(R.id.emoji_rv)?.takeIf { it.childCount > index }?.also { list = it } != null }
        val emoji = (list.getChildAt(index) as ViewGroup).findAll<TextView>().single().text.toString()
        list.getChildAt(index).also { assertTrue(shown(it)) }.performClick()
        waitUntil { nav.currentDestination?.id == R.id.misaRoFragment && emoji in texts(editLayer) }
    }

    private fun styleTabAndBack() {
        compose.onNodeWithText(app.getString(R.string.misaro_mode_style)).performClick()
        compose.onNodeWithText(app.getString(R.string.misaro_mode_edit)).performClick()
        compose.waitForIdle()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun textsAndEmojisArePlacedOnceAcrossTabChangesAndUndoTakesTheLastOff() {
        val vm = openEditor()
        compose.onNodeWithText(app.getString(R.string.misaro_mode_edit)).performClick()
        placeText("Hello", 0)
        placeEmoji(0)
        styleTabAndBack()
        placeText("World", 5)
        placeEmoji(1)
        styleTabAndBack()
        val grin = String(Character.toChars(0x1F600))
        val beam = String(Character.toChars(0x1F601))
        assertEquals(listOf("Hello", grin, "World", beam), texts(editLayer).filter { it.isNotEmpty() })
        // the colour tapped in the text picker's palette is the text's
        assertEquals(Color.parseColor("#4CAF50"), editLayer.findAll<TextView>().single { it.text == "World" }.currentTextColor)

        waitUntil { vm.editImageControlsStateFlow.value.undoEnabled }
        compose.onNodeWithText(app.getString(R.string.misaro_undo)).performClick()
        waitUntil { beam !in texts(editLayer) }
    }

    @Test
    fun sharingTheStyledImageOpensTheShareScreen() {
        val vm = openEditor()
        applyStyle(vm, "Aurora")
        compose.onNodeWithTag("misaro_share").performClick()
        waitUntil { nav.currentDestination?.id == R.id.shareFragment }
        val data = ShareFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).initData
        val shared = BitmapFactory.decodeFile(data.styledImage.path)
        assertEquals(vm.composeStyleLayer()!!.getPixel(10, 10), shared.getPixel(10, 10))
        assertNotEquals(vm.styledBitmapFlow.value!!.getPixel(10, 10), shared.getPixel(10, 10)) // styled, not the photo
    }

    /** A view in the dialogs the navigation shows (the pickers are dialog fragments). */
    private inline fun <reified T : View> findInDialogs(id: Int = 0): T? =
        org.robolectric.shadows.ShadowDialog.getShownDialogs().asReversed().firstNotNullOfOrNull { d ->
            val root = d.window?.decorView ?: return@firstNotNullOfOrNull null
            if (id != 0) root.findViewById<View>(id) as? T else root.findAll<T>().firstOrNull()
        }

    /** The rate dialog, once the style runs have offered it: its stars, store button and "later", each shown. */
    private fun rateDialog(): Triple<View, TextView, TextView> {
        waitUntil { nav.currentDestination?.id == R.id.rateDialogFragment && findInDialogs<View>(R.id.rateUsRb)?.let { shown(it) } == true }
        val stars = findInDialogs<View>(R.id.rateUsRb)!!
        val rate = findInDialogs<TextView>(R.id.rateBt)!!
        val later = findInDialogs<TextView>(R.id.laterTv)!!
        assertTrue(listOf(rate, later).all { shown(it) && it.text.isNotBlank() })
        return Triple(stars, rate, later)
    }

    @Test
    fun everyFifthStyleRunOffersTheRateDialogUntilARatingIsSentByMail() {
        val vm = openEditor()
        repeat(4) { applyStyle(vm, if (it % 2 == 0) "Aurora" else "Cobalt") }
        assertEquals(R.id.misaRoFragment, nav.currentDestination?.id)

        // "later" closes it unrated: the tenth run offers it again
        applyStyle(vm, "Ember")
        rateDialog().third.performClick()
        waitUntil { nav.currentDestination?.id == R.id.misaRoFragment }
        assertFalse(app.mainRepository.value.showRateUs)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        repeat(5) { applyStyle(vm, if (it % 2 == 0) "Aurora" else "Cobalt") }

        // four stars tapped: the feedback mail with the rating
        val stars = rateDialog().first
        val t = SystemClock.uptimeMillis()
        val x = stars.width * 0.7f
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, stars.height / 2f, 0))
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, stars.height / 2f, 0))
        waitUntil { nav.currentDestination?.id == R.id.misaRoFragment }
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(Uri.decode(mail.dataString).startsWith("mailto:support@mail.example?subject=Feedback (Rate - 4)"))
        assertTrue(app.mainRepository.value.showRateUs)

        // shown once: the fifteenth run asks no more
        repeat(5) { applyStyle(vm, if (it % 2 == 0) "Cobalt" else "Aurora") }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.misaRoFragment, nav.currentDestination?.id)
    }

    @Test
    fun theRateDialogsButtonOpensTheStoresRatingPage() {
        prefs.edit().putInt("style_transfer_count", 4).commit() // a user with four style runs behind them
        val vm = openEditor()
        applyStyle(vm, "Aurora")
        rateDialog().second.performClick()
        waitUntil { nav.currentDestination?.id == R.id.misaRoFragment }
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + app.packageName, store.dataString)
        assertTrue(app.mainRepository.value.showRateUs)
    }

    @Test
    fun anUnpaidUsersFifthRunAfterTheFirstAsksForTheInterstitial() {
        val vm = openEditor()
        var asked = 0
        vm.loadErrorEvent.observeForever { asked++ }
        app.mainRepository.value.setRateUsShown() // no rate dialog in the way
        repeat(5) { applyStyle(vm, if (it % 2 == 0) "Aurora" else "Cobalt") }
        waitUntil { MisaRoViewModel.instanceCount == 5 }
        assertEquals(0, asked)

        applyStyle(vm, "Ember")
        waitUntil { asked == 1 }
        // the ad stand-in has no fill: the editor stays, and the ad shown is counted
        assertEquals(R.id.misaRoFragment, nav.currentDestination?.id)
        assertFalse(editor.interstitialAd != null)
        assertEquals(1, prefs.getInt("advertisement_count", 0))
    }
}
