/*
 * A hashtag parsed from JSON: its id, its text and how many posts carry it.
 */
package com.weldeto.laika.data.main.datasource.remote.dto

import com.google.gson.annotations.SerializedName as b_2

class HashTagDto(

    @b_2("id")
    val id: Long,

    @b_2("hash_tag_text")
    val hashTagText: String,

    @b_2("post_count")
    val postCount: Int,

    )
