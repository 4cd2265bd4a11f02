/*
 * Describes an AI model read from server JSON: its id, name, audience code, and links to its model
 * file and images.
 */
package com.weldeto.laika.data.main.datasource.remote.dto

import com.google.gson.annotations.SerializedName as b_2

data class AiModelDTO(
    @b_2("id")
    val id: Long,
    @b_2("name")
    val name: String,
    @b_2("audience")
    val audience: Int,
    @b_2("model_file_link")
    val modelFileLink: String,
    @b_2("background_image_link")
    val backgroundImageLink: String,
    @b_2("avatar_image_link")
    val avatarImageLink: String,
)
