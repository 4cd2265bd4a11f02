/*
 * Decides once, at construction, whether the GPU path may be used. The GPU model string is read
 * from preferences and compared against a fixed list of model names, and any exact match disables
 * the GPU.
 */
package com.weldeto.laika.data.main.datasource.local.gpu

import com.weldeto.laika.data.main.datasource.local.preferences.SharedPreferencesStorage
import logging.AppLogHolder

class GpuCompatibilityHelper(
    preferencesStorage: SharedPreferencesStorage
) {
    /**
     * Matches are exact and case-sensitive, so a model string with different spacing or casing
     * counts as supported.
     */
    private val gpuNotSupportedOpenCl2List: List<String> = listOf(
        "Adreno 405",
        "Adreno 418",
        "Adreno 420",
        "Adreno 430",
        "Adreno 540",
        "PowerVR Rogue GE8320",
        "Mali-T604",
        "Mali-T658",
        "Mali-T622",
        "Mali-T624",
        "Mali-T628",
        "Mali-T678",
        "Mali-T720",
        "Mali-T760",
        "Mali-T820",
        "Mali-T830",
        "Mali-T860",
        "Mali-T880"
    )
    private val gpuModel = preferencesStorage.GPU
    val gpuEnabled: Boolean = isGpuAvailable(
        gpuModel = gpuModel
    )

    private fun isGpuAvailable(
        gpuModel: String
    ): Boolean {
        return try {
            AppLogHolder.logger.log()
            val result = !gpuNotSupportedOpenCl2List.contains(
                element = gpuModel
            )
            AppLogHolder.logger.log()
            result
        } catch (e: Exception) {
            e.toString()
            AppLogHolder.logger.log()
            false
        }
    }


}
