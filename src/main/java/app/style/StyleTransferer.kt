package app.style

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.SystemClock
import com.weldeto.laika.data.main.datasource.local.model.StyleModelInfo
import com.weldeto.laika.data.main.datasource.local.style.Style
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger

/**
 * The app's style engine: it loads the style model that [modelInfo] names ([StyleModelLoader]), takes the photo to
 * style ([initialize]), reads the chosen styles' images from the bundled assets ([prepare]) and paints the photo in
 * them ([run], [transfer]); up to three styles are mixed in experiment mode. The result has the photo's file size.
 */
class StyleTransferer(
    private val context: Context,
    private val modelInfo: StyleModelInfo,
) {
    private var model: StyleModel? = null
    private var content: Bitmap? = null
    private var styleImages: List<Bitmap> = emptyList()

    /** Loads the model (once) and takes [bitmap] as the photo to style; false when the model can't be loaded. */
    fun initialize(bitmap: Bitmap): Boolean {
        val loaded = model ?: StyleModelLoader.load(context, modelInfo) ?: return false
        model = loaded
        content = StyleModelLoader.toModelInput(bitmap, modelInfo)
        return true
    }

    /** Reads the images of [styles] (at most [MAX_STYLES]); the number of styles ready to apply. */
    suspend fun prepare(styles: List<Style>): Int = withContext(Dispatchers.IO) {
        val chosen = styles.take(MAX_STYLES)
        val images = chosen.mapNotNull { loadStyleImage(it) }
        styleImages = images
        images.size
    }

    /** The photo painted in the prepared styles; null before [initialize] or when no style is ready. */
    suspend fun run(): Bitmap? = withContext(Dispatchers.Default) {
        val input = content
        if (input == null || styleImages.isEmpty()) null else paint(input, styleImages)
    }

    /** Paints the photo given to [initialize] in [styles] (Style items); the result and how long it took. */
    fun transfer(styles: List<Any?>): StyleTransferResult {
        val start = SystemClock.elapsedRealtime()
        val input = checkNotNull(content) { "initialize first" }
        val images = styles.filterIsInstance<Style>().take(MAX_STYLES).mapNotNull { loadStyleImage(it) }
        require(images.isNotEmpty()) { "no style image could be read: $styles" }
        val bitmap = paint(input, images)
        return StyleTransferResult(bitmap, SystemClock.elapsedRealtime() - start)
    }

    /** Releases the model. */
    fun close() {
        model?.close()
        model = null
        content = null
        styleImages = emptyList()
    }

    private fun paint(input: Bitmap, images: List<Bitmap>): Bitmap {
        val output = checkNotNull(model) { "initialize first" }.run(input, images)
        return StyleModelLoader.fromModelOutput(output, modelInfo)
    }

    private fun loadStyleImage(style: Style): Bitmap? = try {
        context.assets.open(style.imageAssetsPath).use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        AppLogger.error("style image", style.imageAssetsPath, e)
        null
    }

    companion object {
        /** The most styles mixed in one experiment. */
        const val MAX_STYLES = 3
    }
}

/** A styled bitmap and the time the transfer took. */
data class StyleTransferResult(val bitmap: Bitmap, val durationMs: Long)
