/*
 * Turns a window's content into artefacts a run can check or keep: a bitmap, drawn in software or
 * read back through pixel copy, is saved as a PNG, summarised by a count of sampled colours, and
 * the visible texts are collected from both View and Compose hierarchies. Save prints the path and
 * size of each file it writes.
 */
package com.weldeto.laika

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.view.captureToBitmapAsync
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** Writes a PNG of what a window shows (under target/shots/, or -Dshots.dir). */
object Shots {
    /**
     * The default is resolved against the working directory, so shots land under the module
     * running the tests.
     */
    fun save(bmp: Bitmap, name: String): File = save(bmp, File(System.getProperty("shots.dir", "target/shots"), name))

    fun save(bmp: Bitmap, f: File): File {
        // Using absoluteFile gives a bare relative name such as start.png a parent directory to
        // create.
        f.absoluteFile.parentFile.mkdirs()
        f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${f.absolutePath} ${bmp.width}x${bmp.height}")
        return f
    }

    /** software: View.draw into a Bitmap */
    fun draw(v: View): Bitmap =
        Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }

    /** PixelCopy through Robolectric's HardwareRenderer (androidx.test core's ViewCapture) */
    fun pixelCopy(v: View): Bitmap {
        val f = v.captureToBitmapAsync()
        // The capture is queued on the main looper, so it is idled first; otherwise get() would
        // wait on a capture that never runs.
        ShadowLooper.idleMainLooper()
        return f.get()
    }

    fun colours(bmp: Bitmap): Int {
        val seen = HashSet<Int>()
        // Sampling every fourth pixel in each direction reads 25 by 25 points of a 100x100 bitmap,
        // 0 through 96, so the count is a lower bound on the distinct colours.
        for (y in 0 until bmp.height step 4) for (x in 0 until bmp.width step 4) seen += bmp.getPixel(x, y)
        return seen.size
    }

    /** the texts a person sees: shown TextViews (and their subclasses: buttons, menu labels) and Compose text */
    fun texts(v: View): List<String> = when {
        // A hidden view hides its whole subtree, so nothing below it is read.
        !v.isShown -> emptyList()
        // Unmerged nodes list each Text entry separately, and an editable field adds its current
        // EditableText.
        v is ViewRootForTest -> v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { n ->
            (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
                listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }
        // Blank labels are dropped so empty TextViews add no entries.
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
