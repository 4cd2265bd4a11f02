package app.upscale

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.huawei.hms.mlsdk.common.MLFrame
import com.huawei.hms.mlsdk.imagesuperresolution.MLImageSuperResolutionAnalyzer
import com.huawei.hms.mlsdk.imagesuperresolution.MLImageSuperResolutionAnalyzerFactory
import com.huawei.hms.mlsdk.imagesuperresolution.MLImageSuperResolutionAnalyzerSetting
import com.huawei.hms.mlsdk.imagesuperresolution.MLImageSuperResolutionResult
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import logging.AppLogHolder
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Upscales a bitmap by [scale] (HD+ on the share screen) with the HMS image super-resolution analyzer. The analyzer
 * takes at most 800 px a side at 3x (1024 at 1x), so a larger bitmap is cut into tiles that are upscaled one at a time
 * and drawn back together. With [recycleSource] the source bitmap is recycled once the result is made.
 */
open class ImageUpscaler(
    private val bitmap: Bitmap?,
    private val recycleSource: Boolean,
    private val scale: Float,
) {

    /** The upscaled bitmap; null without a bitmap or when the analyzer fails. */
    suspend fun process(): Bitmap? = withContext(Dispatchers.Default) {
        val source = bitmap ?: return@withContext null
        val setting = MLImageSuperResolutionAnalyzerSetting.Factory().setScale(scale).create()
        val analyzer = MLImageSuperResolutionAnalyzerFactory.getInstance().getImageSuperResolutionAnalyzer(setting)
        try {
            val result = upscale(analyzer, source)
            if (recycleSource) {
                source.recycle()
            }
            result
        } catch (e: Exception) {
            AppLogHolder.error("upscale failed: $e")
            null
        } finally {
            analyzer.stop()
        }
    }

    private suspend fun upscale(analyzer: MLImageSuperResolutionAnalyzer, source: Bitmap): Bitmap {
        val maxTile = if (scale > MLImageSuperResolutionAnalyzerSetting.ISR_SCALE_1X) MAX_SIDE_3X else MAX_SIDE_1X
        val columns = ceil(source.width / maxTile.toDouble()).toInt()
        val rows = ceil(source.height / maxTile.toDouble()).toInt()
        if (columns == 1 && rows == 1) {
            return analyse(analyzer, source)
        }
        val output = Bitmap.createBitmap(
            (source.width * scale).roundToInt(),
            (source.height * scale).roundToInt(),
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(output)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        for (row in 0 until rows) {
            val top = source.height * row / rows
            val bottom = source.height * (row + 1) / rows
            for (column in 0 until columns) {
                val left = source.width * column / columns
                val right = source.width * (column + 1) / columns
                val tile = Bitmap.createBitmap(source, left, top, right - left, bottom - top)
                val upscaled = analyse(analyzer, tile)
                tile.recycle()
                canvas.drawBitmap(upscaled, left * scale, top * scale, paint)
                upscaled.recycle()
            }
        }
        return output
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun analyse(analyzer: MLImageSuperResolutionAnalyzer, tile: Bitmap): Bitmap {
        val task = analyzer.asyncAnalyseFrame(MLFrame.fromBitmap(tile)) as Task<MLImageSuperResolutionResult>
        return task.await().bitmap
    }

    private companion object {
        const val MAX_SIDE_3X = 800
        const val MAX_SIDE_1X = 1024
    }
}
