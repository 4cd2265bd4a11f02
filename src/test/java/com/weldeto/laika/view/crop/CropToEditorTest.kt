package com.weldeto.laika.view.crop

import android.app.Application
import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.crop.CropToMisaRoAction
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.local.gpu.GpuCompatibilityHelper
import com.weldeto.laika.data.main.datasource.local.model.AspectRatio
import com.weldeto.laika.data.main.datasource.local.model.ModelManager
import com.weldeto.laika.data.main.datasource.local.model.StyleModelInfo
import com.weldeto.laika.data.main.datasource.local.preferences.SharedPreferencesStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.io.File

/**
 * What the crop screen hands the editor: the saved file and, for each ratio button, the style model that
 * ModelManager gives for that ratio, under the editor's argument names and through a parcel as navigation
 * keeps them.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class CropToEditorTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun eachRatioButtonsModelReachesTheEditor() {
        val models = ModelManager(context, GpuCompatibilityHelper(SharedPreferencesStorage(context)))
        val file = File(context.cacheDir, "cropped.jpg")
        val buttons = listOf(
            AspectRatio.RATIO_1_X_1, AspectRatio.RATIO_5_X_4, AspectRatio.RATIO_4_X_5, AspectRatio.RATIO_16_X_9,
            AspectRatio.RATIO_9_X_16, AspectRatio.RATIO_4_X_3, AspectRatio.RATIO_3_X_4,
        )
        for (ratio in buttons) {
            val action = CropToMisaRoAction(file, models.getStyleModelInfo(ratio))
            assertEquals(R.id.action_cropFragment_to_misaRoFragment, action.actionId)

            val parcel = Parcel.obtain()
            parcel.writeBundle(action.arguments)
            parcel.setDataPosition(0)
            val arguments = parcel.readBundle(javaClass.classLoader)!!
            parcel.recycle()

            assertEquals(file, arguments.getSerializable("image"))
            @Suppress("DEPRECATION")
            val model = arguments.getParcelable<StyleModelInfo>("modelInfo")!!
            assertEquals(ratio, model.aspectRatio)
            // A portrait ratio reuses the landscape model on a turned bitmap: its file is taller than wide.
            assertEquals(ratio.height > ratio.width, model.getFileImageHeight() > model.getFileImageWidth())
        }
    }
}
