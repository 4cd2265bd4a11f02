/*
 * Id and name of a category, read from server JSON by Gson.
 */
package com.weldeto.laika.data.main.datasource.remote.dto

import com.google.gson.annotations.SerializedName as b_2

data class CategoryDTO(
    @b_2("id")
    val id: Long,
    @b_2("name")
    val name: String
)
