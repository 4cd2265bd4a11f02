package app.collectors

import android.graphics.Bitmap
import app.misaro.BgFeatureInfo
import app.misaro.LoadingData
import app.misaro.MisaRoViewModel
import app.misaro.MisaRoViewState
import filters.FilterEffects
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the editor's nine combined state values (in [MisaRoViewModel]'s order: loading, saturation, filter effects,
 * background feature, photo, style result, cards, saving, premium) into the [MisaRoViewState] the screen shows.
 * [kind] names the collector for the logs.
 */
class StyleStateCollector(
    private val viewModel: MisaRoViewModel,
    private val kind: Int,
) : FlowCollector<Array<Any?>> {

    override suspend fun emit(value: Array<Any?>) {
        @Suppress("UNCHECKED_CAST")
        viewModel.viewState.value = MisaRoViewState(
            value[0] as LoadingData,
            value[1] as Float,
            value[3] as BgFeatureInfo,
            value[4] as Bitmap?,
            value[5] as Bitmap?,
            value[6] as List<Any?>,
            value[2] as FilterEffects,
            value[7] as Boolean,
            value[8] as Boolean,
        )
    }

    override fun toString(): String = "StyleStateCollector(kind=$kind)"
}
