/*
 * One generated result parsed by Gson: content as a base64 string, finish reason and seed.
 */
package com.weldeto.laika.data.main.datasource.remote.dto

import com.google.gson.annotations.SerializedName as b_2

data class Artifact(
    @b_2("base64")
    val base64: String,
    @b_2("finishReason")
    val finishReason: String,
    @b_2("seed")
    val seed: Long,
)
