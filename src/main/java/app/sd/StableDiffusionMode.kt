package app.sd

/** What the SD screen makes: an image from a prompt, or from a picked image and a prompt. */
enum class StableDiffusionMode {
    TEXT_TO_IMAGE,
    IMAGE_TO_IMAGE
}
