/*
 * Gson model of an image result: its artifacts list plus an aspect ratio id.
 */
package com.weldeto.laika.data.main.datasource.remote.dto

import com.google.gson.annotations.SerializedName as b_2

data class SdImageResultDTO(
    @b_2("artifacts")
    val artifacts: List<Artifact>,
    @b_2("aspect_ratio_id")
    val aspectRatioId: String
)
