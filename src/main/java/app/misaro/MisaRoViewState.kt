package app.misaro

import android.graphics.Bitmap
import filters.FilterEffects

/**
 * What the style-transfer editor shows: its loading state, the styled layer's strength ([saturation], 0..1), the
 * background feature, the photo being styled, the style result, the style panel's cards, the styled layer's filter
 * effects, whether an image is being saved, and whether the user has premium.
 */
data class MisaRoViewState(
    val loadingData: LoadingData,
    val saturation: Float,
    val bgFeatureInfo: BgFeatureInfo,
    val originalBitmap: Bitmap?,
    val styledBitmap: Bitmap?,
    val styleCards: List<Any?>,
    val filterEffects: FilterEffects,
    val isSaving: Boolean,
    val premiumActive: Boolean,
)
