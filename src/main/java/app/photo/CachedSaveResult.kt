package app.photo

import java.io.File

/** The last image the share screen produced, and the mode, watermark and quality it was made with. */
data class CachedSaveResult(
    val file: File?,
    val forShare: Boolean,
    val watermark: Boolean,
    val quality: ImageQuality,
)
