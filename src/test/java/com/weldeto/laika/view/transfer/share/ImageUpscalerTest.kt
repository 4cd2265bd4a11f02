/*
 * Checks that ImageUpscaler.process makes a solid-colour bitmap three times as wide and as tall,
 * for a 300×200 image and for a larger 1000×850 one. A null source and a 40×40 image given to
 * ImageEnhancer.enhance both yield null. With true as the second argument the source is expected
 * to be recycled after success.
 */
package com.weldeto.laika.view.transfer.share

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.upscale.ImageUpscaler
import enhancer.ImageEnhancer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** HD+: the upscaler (HMS super-resolution over its stand-in module) makes the image three times as large. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class ImageUpscalerTest {

    private fun bitmap(width: Int, height: Int) =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 40, 90)) }

    @Test
    fun upscalesByThree() = runBlocking {
        val source = bitmap(300, 200)
        val result = ImageUpscaler(source, true, 3.0f).process()!!
        assertEquals(900, result.width)
        assertEquals(600, result.height)
        // The centre pixel keeps the fill colour, so scaling must not shift a flat colour.
        assertEquals(Color.rgb(200, 40, 90), result.getPixel(450, 300))
        assertTrue("the source is recycled when asked", source.isRecycled)
    }

    @Test
    fun imageLargerThanTheAnalyzerTakesIsUpscaledInTiles() = runBlocking {
        val result = ImageUpscaler(bitmap(1000, 850), false, 3.0f).process()!!
        assertEquals(3000, result.width)
        assertEquals(2550, result.height)
        // Checking the last pixel requires the 3000×2550 output to be filled right to its final
        // row and column.
        assertEquals(Color.rgb(200, 40, 90), result.getPixel(2999, 2549))
    }

    @Test
    fun tooSmallOrMissingImageGivesNothing() = runBlocking {
        val source = bitmap(40, 40)
        // The 40×40 image gives null, and the source must stay unrecycled after that failure.
        assertNull(ImageEnhancer(source, false, 3.0f).enhance())
        assertTrue("a failed upscale keeps the source", !source.isRecycled)
        assertNull(ImageUpscaler(null, true, 3.0f).process())
    }
}
