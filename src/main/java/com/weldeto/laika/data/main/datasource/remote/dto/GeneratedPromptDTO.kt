/*
 * Wraps the text of a prompt returned by the server as JSON.
 */
package com.weldeto.laika.data.main.datasource.remote.dto

import com.google.gson.annotations.SerializedName as b_2

data class GeneratedPromptDTO(
    @b_2("text")
    val text: String,
)
