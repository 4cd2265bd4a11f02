package app.style

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import com.weldeto.laika.data.main.datasource.local.model.StyleModelInfo
import logging.AppLogger

/**
 * Loads the style model that a [StyleModelInfo] names and brings bitmaps to and from its input: the model file is
 * `style_{low|high}_{ratio}` (low-res on the CPU, high-res on the GPU when allowed); portrait ratios reuse the
 * landscape models, so their bitmaps are turned a quarter to the left on the way in and back on the way out.
 */
object StyleModelLoader {

    /** The model for [modelInfo], or null when it can't be loaded. */
    fun load(context: Context, modelInfo: StyleModelInfo): StyleModel? = try {
        AppLogger.d("load style model ${modelInfo.modelName} ${modelInfo.width}x${modelInfo.height} gpu=${modelInfo.gpuEnable}")
        OnDeviceStyleModel(context.applicationContext, modelInfo.modelName, modelInfo.width, modelInfo.height, modelInfo.gpuEnable)
    } catch (e: Exception) {
        AppLogger.error(e)
        null
    }

    /** [bitmap] scaled to the model's file size, turned to the model's landscape input when the model is rotated. */
    fun toModelInput(bitmap: Bitmap, modelInfo: StyleModelInfo): Bitmap {
        val scaled = Bitmap.createScaledBitmap(bitmap, modelInfo.getFileImageWidth(), modelInfo.getFileImageHeight(), true)
        return if (modelInfo.shouldRotateBitmap()) rotate(scaled, -90f) else scaled
    }

    /** The model's output turned back to the file's orientation. */
    fun fromModelOutput(bitmap: Bitmap, modelInfo: StyleModelInfo): Bitmap =
        if (modelInfo.shouldRotateBitmap()) rotate(bitmap, 90f) else bitmap

    private fun rotate(bitmap: Bitmap, degrees: Float): Bitmap =
        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees) }, true)
}
