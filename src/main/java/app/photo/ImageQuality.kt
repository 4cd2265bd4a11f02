package app.photo

/** The quality the share screen saves and shares in: HD as styled, or HD+ upscaled x3 (premium). */
enum class ImageQuality {
    HD,
    HD_PLUS,
}
