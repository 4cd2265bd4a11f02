package sd

import app.sd.SdOptions
import app.sd.StableDiffusionMode
import com.google.common.collect.ImmutableList
import com.weldeto.laika.data.main.datasource.remote.dto.StylePresetDTO

/**
 * What the SD screen shows: premium, a request running, the style presets, the mode and the error, if any
 * ([active]).
 */
data class SdScreenViewState(
    val isPremiumActive: Boolean,
    val isLoading: Boolean,
    val selectedStylePresets: ImmutableList<StylePresetDTO>,
    val sdMode: StableDiffusionMode,
    val active: SdOptions?,
)
