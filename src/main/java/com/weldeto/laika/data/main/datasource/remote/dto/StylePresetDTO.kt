/*
 * Gson model of a style preset, with a display title, id and url.
 */
package com.weldeto.laika.data.main.datasource.remote.dto

import com.google.gson.annotations.SerializedName as b_2

data class StylePresetDTO(
    @b_2("title")
    val title: String,
    @b_2("id")
    val id: String,
    @b_2("url")
    val url: String
)
