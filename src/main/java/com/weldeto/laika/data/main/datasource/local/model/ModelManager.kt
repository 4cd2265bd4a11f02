/*
 * Chooses the style model and its resolution for an aspect ratio. GPU support and whether the
 * device has under 3 GB of RAM are both fixed at construction. getStyleModelInfo picks the
 * high-resolution model only when the GPU is enabled and the device is not old.
 */
package com.weldeto.laika.data.main.datasource.local.model

import android.app.ActivityManager
import android.content.Context
import com.weldeto.laika.data.main.datasource.local.gpu.GpuCompatibilityHelper

class ModelManager(
    context: Context,
    gpuCompatibilityHelper: GpuCompatibilityHelper
) {
    private val gpuEnable: Boolean = gpuCompatibilityHelper.gpuEnabled
    private val oldDevice: Boolean = isOldDevice(context)

    private fun getTotalRamGB(
        context: Context
    ): Double {
        val actManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        actManager.getMemoryInfo(memInfo)
        // totalMem is in bytes; 4294967296 bytes divided by 1073741824.0 gives 4.0.
        return (memInfo.totalMem / 1073741824.0)
    }

    private fun isOldDevice(context: Context): Boolean {
        return getTotalRamGB(context) < 3.0
    }

    fun getStyleModelInfo(aspectRatio: AspectRatio): StyleModelInfo {
        // A device with 2.5 GB of RAM still gets the low-resolution model even when the GPU is
        // enabled.
        val useOnlyCpuModel = !gpuEnable || oldDevice
        val model = StyleModelType.values().firstOrNull {
            it.aspectRatio == aspectRatio
        } ?: StyleModelType.MODEL_1_X_1
        return StyleModelInfo(
            model = model,
            highResModel = !useOnlyCpuModel,
            gpuEnable = gpuEnable
        )
    }
}
