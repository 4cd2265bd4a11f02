/*
 * Page index and page size of a paged server response.
 */
package com.weldeto.laika.data.main.datasource.remote.dto

import com.google.gson.annotations.SerializedName as b_2

data class PageableDto(

    @b_2("page")
    val page: Int,

    @b_2("size")
    val size: Int,
)
