/*
 * Checks the style-transfer engine on the styles StyleManager bundles. A StyleTransferer is built
 * for one model type. initialize takes the photo, prepare takes the chosen styles and returns how
 * many it kept, and run returns the styled bitmap or null. Each test follows that call order on
 * its own engine. The helpers make a gradient photo, average a bitmap's colour and compare colours
 * within a tolerance, so results are judged by overall colour rather than exact pixels.
 */
package com.weldeto.laika.view.transfer

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.style.StyleTransferer
import com.weldeto.laika.data.main.datasource.local.model.StyleModelInfo
import com.weldeto.laika.data.main.datasource.local.model.StyleModelType
import com.weldeto.laika.data.main.datasource.local.style.Style
import com.weldeto.laika.data.main.datasource.local.style.StyleManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.math.abs

/** The editor's style engine, on the app's bundled styles and the model the crop ratio names. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class)
class StyleEngineTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Read from the flow's current value when the test instance is built, so the bundled styles
     * must already be in it at construction.
     */
    private val styles: List<Style> = StyleManager(context).allPossibleStylesFlow().value

    /**
     * first throws NoSuchElementException if no bundled style has this name, failing the test
     * before the engine runs.
     */
    private fun style(name: String) = styles.first { it.name == name }

    /**
     * A style's reference colour is the top-left pixel of its asset image; the colour assertions
     * compare the engine's output mean against it.
     */
    private fun styleColour(style: Style): Int =
        context.assets.open(style.imageAssetsPath).use { BitmapFactory.decodeStream(it) }.getPixel(0, 0)

    @Test
    fun paintsThePhotoInTheStyleColours() = runBlocking {
        val engine = StyleTransferer(context, StyleModelInfo(StyleModelType.MODEL_1_X_1, false, false))
        val photo = photo(300, 300)
        assertTrue(engine.initialize(photo))
        val aurora = style("Aurora")
        assertEquals(1, engine.prepare(listOf(aurora)))

        val styled = engine.run()!!
        assertEquals(888, styled.width) // the low-res 1:1 model's size
        // The photo scaled to the output size is the unstyled baseline; differs samples every
        // eighth pixel and needs more than 100 changed samples to pass.
        assertTrue(differs(Bitmap.createScaledBitmap(photo, 888, 888, true), styled))
        assertClose(styleColour(aurora), mean(styled))
        engine.close()
    }

    @Test
    fun mixesUpToThreeStyles() = runBlocking {
        val engine = StyleTransferer(context, StyleModelInfo(StyleModelType.MODEL_1_X_1, false, false))
        engine.initialize(photo(200, 200))
        val picked = listOf(style("Aurora"), style("Cobalt"), style("Ember"), style("Dune"))
        // Four styles go in but prepare reports 3, so only the first three count. The expected
        // colour is their channel-wise average, truncated by toInt; for example, reds 10, 20 and
        // 40 average 23.3 and become 23.
        assertEquals(3, engine.prepare(picked))
        val mixed = engine.run()!!
        val colours = picked.take(3).map { styleColour(it) }
        val expected = Color.rgb(colours.map { Color.red(it) }.average().toInt(),
            colours.map { Color.green(it) }.average().toInt(), colours.map { Color.blue(it) }.average().toInt())
        assertClose(expected, mean(mixed))
    }

    @Test
    fun portraitRatiosUseTheTurnedLandscapeModel() = runBlocking {
        val info = StyleModelInfo(StyleModelType.MODEL_9_X_16, false, false)
        val engine = StyleTransferer(context, info)
        engine.initialize(photo(90, 160))
        engine.prepare(listOf(style("Cobalt")))
        val styled = engine.run()!!
        // The expected size comes from the model info, not the 90×160 photo, and the last check
        // requires portrait output for the 9:16 type.
        assertEquals(info.getFileImageWidth(), styled.width)
        assertEquals(info.getFileImageHeight(), styled.height)
        assertTrue(styled.height > styled.width)
    }

    @Test
    fun nothingToRunWithoutAStyleImage() = runBlocking {
        val engine = StyleTransferer(context, StyleModelInfo(StyleModelType.MODEL_1_X_1, false, false))
        engine.initialize(photo(50, 50))
        // A copy pointing at an asset that does not exist: prepare keeps nothing and returns 0,
        // and run then yields null.
        val missing = style("Aurora").copy(imageAssetsPath = "thumbnails/none.png")
        assertEquals(0, engine.prepare(listOf(missing)))
        assertNull(engine.run())
        // A fresh engine that was never initialized: transfer is expected to throw, so runCatching
        // reports no success.
        assertFalse(StyleTransferer(context, StyleModelInfo(StyleModelType.MODEL_1_X_1, false, false)).let {
            runCatching { it.transfer(listOf(style("Aurora"))) }.isSuccess
        })
    }

    private fun photo(w: Int, h: Int): Bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply {
        // Red rises with x and green with y from 0 toward 255 while blue stays 128; for example,
        // at x = 150 of 300, red is 150 * 255 / 300 = 127.
        for (y in 0 until h) for (x in 0 until w) setPixel(x, y, Color.rgb(x * 255 / w, y * 255 / h, 128))
    }

    private fun mean(b: Bitmap): Int {
        // Sums are Long so the totals cannot overflow Int; each channel mean then uses integer
        // division.
        var r = 0L; var g = 0L; var bl = 0L
        val px = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }
        for (p in px) { r += Color.red(p); g += Color.green(p); bl += Color.blue(p) }
        return Color.rgb((r / px.size).toInt(), (g / px.size).toInt(), (bl / px.size).toInt())
    }

    private fun differs(a: Bitmap, b: Bitmap): Boolean {
        var changed = 0
        for (y in 0 until a.height step 8) for (x in 0 until a.width step 8) if (a.getPixel(x, y) != b.getPixel(x, y)) changed++
        return changed > 100
    }

    private fun assertClose(expected: Int, actual: Int) {
        // The distance is the sum of absolute channel differences, and a total up to 12 passes;
        // for example, being off by 4 in every channel is exactly 12.
        val d = abs(Color.red(expected) - Color.red(actual)) + abs(Color.green(expected) - Color.green(actual)) +
            abs(Color.blue(expected) - Color.blue(actual))
        assertTrue("expected ~#%06x, got #%06x".format(expected and 0xffffff, actual and 0xffffff), d <= 12)
    }
}
