/*
 * Lists each style model with its aspect ratio, model file names and input sizes at low and high
 * resolution. Every portrait entry reuses the model files and landscape dimensions of its
 * landscape counterpart and sets rotateBitmap, so StyleModelInfo swaps width and height for the
 * image file. ModelManager takes the first entry whose aspectRatio matches, so if two entries
 * shared a ratio the one declared first would win. 19x13 and 13x19 have no entry.
 */
package com.weldeto.laika.data.main.datasource.local.model

import com.weldeto.laika.data.main.datasource.local.model.AspectRatio.*

enum class StyleModelType (
    val aspectRatio: AspectRatio,
    val lowResModelFile: String,
    val highResModelFile: String,
    val lowResWidth: Int,
    val lowResHeight: Int,
    val highResWidth: Int,
    val highResHeight: Int,
    val rotateBitmap: Boolean
) {
    // The 1:1 model is also the fallback ModelManager uses for any ratio without an entry. Its
    // sizes are square, 888 at low and 1000 at high resolution, so rotation would not change them.
    MODEL_1_X_1(
        aspectRatio = RATIO_1_X_1,
        lowResModelFile = "style_low_1x1",
        highResModelFile = "style_high_1x1",
        lowResWidth = 888,
        lowResHeight = 888,
        highResWidth = 1000,
        highResHeight = 1000,
        rotateBitmap = false
    ),
    MODEL_5_X_4(
        aspectRatio = RATIO_5_X_4,
        lowResModelFile = "style_low_5x4",
        highResModelFile = "style_high_5x4",
        lowResWidth = 1024,
        lowResHeight = 768,
        highResWidth = 1152,
        highResHeight = 924,
        rotateBitmap = false
    ),
    MODEL_4_X_5(
        aspectRatio = RATIO_4_X_5,
        // same models as 5x4, the bitmap is rotated instead
        lowResModelFile = "style_low_5x4",
        highResModelFile = "style_high_5x4",
        lowResWidth = 1024,
        lowResHeight = 768,
        highResWidth = 1152,
        highResHeight = 924,
        rotateBitmap = true
    ),
    MODEL_16_X_9(
        aspectRatio = RATIO_16_X_9,
        lowResModelFile = "style_low_16x9",
        highResModelFile = "style_high_16x9",
        lowResWidth = 1024,
        lowResHeight = 576,
        highResWidth = 1280,
        highResHeight = 720,
        rotateBitmap = false
    ),
    MODEL_9_X_16(
        aspectRatio = RATIO_9_X_16,
        lowResModelFile = "style_low_16x9",
        highResModelFile = "style_high_16x9",
        lowResWidth = 1024,
        lowResHeight = 576,
        highResWidth = 1280,
        highResHeight = 720,
        rotateBitmap = true
    ),
    MODEL_4_X_3(
        aspectRatio = RATIO_4_X_3,
        lowResModelFile = "style_low_4x3",
        highResModelFile = "style_high_4x3",
        lowResWidth = 1024,
        lowResHeight = 768,
        highResWidth = 1152,
        highResHeight = 864,
        rotateBitmap = false
    ),
    MODEL_3_X_4(
        aspectRatio = RATIO_3_X_4,
        lowResModelFile = "style_low_4x3",
        highResModelFile = "style_high_4x3",
        lowResWidth = 1024,
        lowResHeight = 768,
        highResWidth = 1152,
        highResHeight = 864,
        rotateBitmap = true
    )
}
