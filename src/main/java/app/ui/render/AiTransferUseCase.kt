package app.ui.render

import android.content.Context
import app.style.StyleTransferer
import com.weldeto.laika.data.main.datasource.local.model.StyleModelInfo

/**
 * The app's style-transfer use case (one for the app): it makes the style engine that an editor session runs, for
 * the model its crop ratio and device call for.
 */
class AiTransferUseCase(private val context: Context) {

    /** A style engine for [modelInfo]; the caller closes it when its session ends. */
    fun engine(modelInfo: StyleModelInfo): StyleTransferer = StyleTransferer(context.applicationContext, modelInfo)
}
