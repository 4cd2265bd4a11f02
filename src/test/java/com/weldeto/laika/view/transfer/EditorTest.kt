package com.weldeto.laika.view.transfer

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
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
 * tools draw on the edit layer, undo takes a stroke or a text off and redo brings a stroke back; "share" opens the
 * share screen with the styled image; every fifth style run offers the rate dialog; an unpaid user's runs ask for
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
    }

    /** The edit layer drawn into a bitmap: how many of its pixels aren't transparent. */
    private fun inkOnEditLayer(): Int {
        val view = activity.window.decorView.findAll<PhotoEditorView>().single()
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val px = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return px.count { Color.alpha(it) != 0 }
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

    @Test
    fun aBrushStrokeIsDrawnOnTheEditLayer() {
        val vm = openEditor()
        compose.onNodeWithText(app.getString(R.string.misaro_mode_edit)).performClick()
        assertEquals(0, inkOnEditLayer())

        // the brush picker hands its brush back as it closes
        compose.onNodeWithText(app.getString(R.string.misaro_brush)).performClick()
        waitUntil { nav.currentDestination?.id == R.id.pickBrushFragment }
        nav.popBackStack()
        waitUntil { nav.currentDestination?.id == R.id.misaRoFragment && editor.stateFlow.value is app.editor2.BrushTool }
        compose.waitForIdle()
        val layer = activity.window.decorView.findAll<PhotoEditorView>().single()
        val drawing = layer.findAll<DrawingView>().single()
        waitUntil(3_000) { drawing.isDrawingEnabled && drawing.width > 0 }
        stroke(drawing)
        waitUntil { vm.editImageControlsStateFlow.value.undoEnabled }
        val ink = inkOnEditLayer()
        assertTrue(ink > 0)

        // undo takes the stroke off, redo brings it back
        compose.onNodeWithText(app.getString(R.string.misaro_undo)).performClick()
        waitUntil { inkOnEditLayer() == 0 }
        compose.onNodeWithText(app.getString(R.string.misaro_redo)).performClick()
        waitUntil { inkOnEditLayer() == ink }
    }

    private fun texts(layer: View) = layer.findAll<TextView>().map { it.text.toString() }

    @Test
    fun aTextFromTheTextPickerIsPlacedOnTheEditLayerAndUndoTakesItOff() {
        val vm = openEditor()
        compose.onNodeWithText(app.getString(R.string.misaro_mode_edit)).performClick()
        compose.onNodeWithText(app.getString(R.string.misaro_text)).performClick()
        waitUntil { nav.currentDestination?.id == R.id.pickTextFragment }
        lateinit var field: EditText
        waitUntil { findInDialogs<EditText>()?.also { field = it } != null }
        field.setText("Hello")
        findInDialogs<View>(R.id.doneBt)!!.performClick()
        val layer = activity.window.decorView.findAll<PhotoEditorView>().single()
        waitUntil { nav.currentDestination?.id == R.id.misaRoFragment && "Hello" in texts(layer) }
        waitUntil { vm.editImageControlsStateFlow.value.undoEnabled }

        compose.onNodeWithText(app.getString(R.string.misaro_undo)).performClick()
        waitUntil { "Hello" !in texts(layer) }
    }

    @Test
    fun anEmojiFromTheEmojiPickerIsPlacedOnTheEditLayer() {
        openEditor()
        compose.onNodeWithText(app.getString(R.string.misaro_mode_edit)).performClick()
        compose.onNodeWithText(app.getString(R.string.misaro_emoji)).performClick()
        waitUntil { nav.currentDestination?.id == R.id.pickEmojiFragment }
        lateinit var list: RecyclerView
        waitUntil { findInDialogs<RecyclerView>(R.id.emoji_rv)?.takeIf { it.childCount > 0 }?.also { list = it } != null }
        list.getChildAt(0).performClick()
        val layer = activity.window.decorView.findAll<PhotoEditorView>().single()
        val grin = String(Character.toChars(0x1F600))
        waitUntil { nav.currentDestination?.id == R.id.misaRoFragment && grin in texts(layer) }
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

    @Test
    fun everyFifthStyleRunOffersTheRateDialogUntilItIsShown() {
        val vm = openEditor()
        repeat(4) { applyStyle(vm, if (it % 2 == 0) "Aurora" else "Cobalt") }
        assertEquals(R.id.misaRoFragment, nav.currentDestination?.id)

        applyStyle(vm, "Ember")
        waitUntil { nav.currentDestination?.id == R.id.rateDialogFragment }
        findInDialogs<View>(R.id.rateBt)!!.performClick()
        waitUntil { nav.currentDestination?.id == R.id.misaRoFragment }
        assertTrue(app.mainRepository.value.showRateUs)

        // shown once: the tenth run asks no more
        repeat(5) { applyStyle(vm, if (it % 2 == 0) "Aurora" else "Cobalt") }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.misaRoFragment, nav.currentDestination?.id)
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
