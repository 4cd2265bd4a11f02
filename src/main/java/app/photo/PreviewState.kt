package app.photo

/**
 * What the share screen shows: whether the user may pick HD+ ([hasSubscription]), the chosen [quality], whether the
 * saved image gets the watermark, whether the share targets are still loading, and the targets.
 */
data class PreviewState(
    val hasSubscription: Boolean,
    val quality: ImageQuality,
    val showWatermark: Boolean,
    val isLoading: Boolean,
    val items: List<ShareManager.FormatShareItem>,
)
