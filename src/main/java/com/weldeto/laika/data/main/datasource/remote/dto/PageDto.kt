/*
 * A generic JSON page: total count, paging info and content of type T.
 */
package com.weldeto.laika.data.main.datasource.remote.dto

import com.google.gson.annotations.SerializedName as b_2

data class PageDto<T>(

    @b_2("total")
    val total: Int,

    @b_2("pageable")
    val pageableDto: PageableDto,

    @b_2("content")
    val content: T
) {
    /**
     * Null when size × (page + 1) exceeds total, e.g. page 2, size 20, total 45 gives 60 > 45, so
     * null.
     */
    val nextPageNumber: Int?
        get() {
            val nextPage = pageableDto.page + 1
            return if (pageableDto.size * nextPage > total) null else nextPage
        }
}
