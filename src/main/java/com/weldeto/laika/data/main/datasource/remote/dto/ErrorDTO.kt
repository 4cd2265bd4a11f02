/*
 * Server error message and code; since every parameter has a default, Kotlin adds a no-arg
 * constructor, so missing keys keep their defaults.
 */
package com.weldeto.laika.data.main.datasource.remote.dto

import com.google.gson.annotations.SerializedName as b_2

data class ErrorDTO(
    @b_2(value = "error_message")
    val errorMessage: String = "",
    @b_2(value = "error_code")
    val errorCode: Int = 0
)
